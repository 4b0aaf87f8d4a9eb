/*
 * Classifies a file name by the text after its last dot, compared in lower case, and returns
 * FileType.UNKNOWN for any extension that is not listed.
 */
package com.garbefen.FileManager;

public class FileTypeDetector {

	public static FileType getFileType(String fileName) {
		int pos = fileName.lastIndexOf(".");
		if (pos <= 1) {
			FileType type = FileType.UNKNOWN;
		}
		// Without a dot, lastIndexOf gives -1 and substring(0) keeps the whole name, so a file
		// named "png" counts as IMAGE. "Clip.FLV" yields "flv" and therefore VIDEO.
		String extName = fileName.substring(pos + 1).toLowerCase();
		if (extName.equals("jpg") || extName.equals("jpeg")
				|| extName.equals("bmp") || extName.equals("gif")
				|| extName.equals("png")) {
			return FileType.IMAGE;
		} else if (extName.equals("mp3") || extName.equals("amr")) {
			return FileType.MUSIC;
		} else if (extName.equals("mp4") || extName.equals("avi")
				|| extName.equals("mpeg") || extName.equals("rmvb")
				|| extName.equals("3gp")) {
			return FileType.VIDEO;
		} else if (extName.equals("apk")) {
			return FileType.APK;
		} else if (extName.equals("pdf")) {
			return FileType.PDF;
		} else if (extName.equals("flv")) {
			return FileType.VIDEO;
		} else if (extName.equals("htm") || extName.equals("html")
				|| extName.equals("xml")) {
			return FileType.HTML;
		} else {
			return FileType.UNKNOWN;
		}
	}
}
