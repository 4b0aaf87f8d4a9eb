/*
 * Opens a folder when its size-and-date line is tapped, by asking the activity to open its
 * absolute path.
 */
package com.garbefen.FileManager;

import android.view.View;

class OpenFolderDetailClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final FileEntry fileEntry;
    final int position;

    OpenFolderDetailClickListener(FileItemView itemView, FileListAdapter adapter, FileEntry fileEntry, int position) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.fileEntry = fileEntry;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row position goes along with the path, matching what the folder's icon and name taps
        // send.
        itemView.adapter.activity.openDirectory(fileEntry.file.getAbsolutePath(), position);
    }
}
