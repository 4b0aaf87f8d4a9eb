/*
 * Opens a folder when its icon is tapped, by asking the activity to open its absolute path.
 */
package com.garbefen.FileManager;

import android.view.View;

class OpenFolderIconClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final FileEntry fileEntry;
    final int position;

    OpenFolderIconClickListener(FileItemView itemView, FileListAdapter adapter, FileEntry fileEntry, int position) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.fileEntry = fileEntry;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row position goes along with the path, matching what the folder's name and detail
        // taps send.
        itemView.adapter.activity.openDirectory(fileEntry.file.getAbsolutePath(), position);
    }
}
