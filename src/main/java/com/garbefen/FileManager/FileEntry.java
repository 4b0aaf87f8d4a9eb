/*
 * Wraps one File for a list row: the row view reads its name, parent marker and selection flag,
 * plus size text, date text and type that are computed on first request. Size, date and detected
 * type are cached for the entry's life, so later changes to the file show only in a newly built
 * entry. The selected flag is shared state: the checkbox listeners write it and the copy action
 * reads the field directly.
 */
package com.garbefen.FileManager;

import java.io.File;
import java.util.Date;

/**
 * @see FileListAdapter
 * @see FileItemView
 */
public class FileEntry {

    File file;
    private String dateText = null;
    private String sizeText = null;
    /**
     * True for the ".." row, which makes FileItemView build the parent-navigation row instead of a
     * checkbox row.
     */
    boolean parent;
    /**
     * Package-visible because the copy action reads it directly; setSelected and getSelected touch
     * the same field.
     */
    boolean selected;

    private FileType fileType;

    public FileEntry(File file) {
        this.file = file;
    }

    /**
     * Formats file size in appropriate unit.
     */
    private String formatSize() {
        // Thresholds step in powers of 1024 and the division below truncates: 5000 bytes falls in
        // the KiB range and prints "4 KB".
        long len = file.length();

        // Starting value used when no branch matches: lengths of exactly 1024 or 1048576 keep KiB,
        // so 1048576 prints "1024 KB".
        SizeUnit byteType = SizeUnit.FILE_SIZE_KIB;

        if (len < 1024L) {
            byteType = SizeUnit.FILE_SIZE_BYTES;
        } else if (len > 1024L && len < 1048576L) {
            byteType = SizeUnit.FILE_SIZE_KIB;
        } else if (len > 1048576L && len < (1024L * 1024L * 1024L)) {
            byteType = SizeUnit.FILE_SIZE_MIB;
        } else if (len > (1024L * 1024L * 1024L)) {
            byteType = SizeUnit.FILE_SIZE_GIB;
        }

        long size = -1;
        String unitSize = "";

        // FILE_SIZE_BYTES has no case of its own, so small files reach default and print the raw
        // length, as in 500 giving "500 B".
        switch (byteType) {
            case FILE_SIZE_BITS:
                size = len;
                unitSize = " B";
                break;
            case FILE_SIZE_KIB:
                size = len / 1024L;
                unitSize = " KB";
                break;
            case FILE_SIZE_MIB:
                size = len / (1024L * 1024L);
                unitSize = " MB";
                break;
            case FILE_SIZE_GIB:
                size = len / (1024L * 1024L * 1024L);
                unitSize = " GB";
                break;
            default:
                size = len;
                unitSize = " B";
                break;
        }

        return size + unitSize;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isHidden() {
        return file.isHidden();
    }

    public String getDateText() {
        if (dateText == null) {
            // Computed on the first call only; later calls return the cached string.
            dateText = new Date(file.lastModified()).toLocaleString();
        }
        return dateText;
    }

    public String getSizeText() {
        if (sizeText == null) {
            // Same lazy caching as the date text, so the size shown is the length at first call.
            sizeText = formatSize();
        }
        return sizeText;
    }

    public boolean isParent() {
        return parent;
    }

    public String getParentPath() {
        return file.getParent();
    }

    /**
     * Detects the file type from the name and caches it; directories are UNKNOWN.
     */
    public FileType getFileType() {
        // Directories and a null file return UNKNOWN without caching, so this check runs on every
        // call.
        if (file == null || isDirectory()) {
            return FileType.UNKNOWN;
        } else if (this.fileType == null) {
            // Detection happens once per entry; the result is reused afterwards.
            this.fileType = FileTypeDetector.getFileType(file.getName());
        }

        return this.fileType;
    }
}
