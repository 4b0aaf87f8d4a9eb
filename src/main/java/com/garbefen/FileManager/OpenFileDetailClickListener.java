/*
 * Opens a file when its size-and-date line is tapped, through FileItemView.openItem, which chooses
 * an in-app viewer or an external app by file type.
 */
package com.garbefen.FileManager;

import android.view.View;

class OpenFileDetailClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final FileEntry fileEntry;

    OpenFileDetailClickListener(FileItemView itemView, FileListAdapter adapter, FileEntry fileEntry) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.fileEntry = fileEntry;
    }

    @Override
    public void onClick(View v) {
        itemView.openItem(fileEntry);
    }
}
