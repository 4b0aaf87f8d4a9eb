/*
 * Navigates up when the ".." row is tapped, by asking the activity to open the parent directory of
 * that entry's file.
 */
package com.garbefen.FileManager;

import android.view.View;

class ParentDirClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final FileEntry fileEntry;
    final int position;

    ParentDirClickListener(FileItemView itemView, FileListAdapter adapter, FileEntry fileEntry, int position) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.fileEntry = fileEntry;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the parent path of the entry's file rather than its own path, along with the row
        // position.
        itemView.adapter.activity.openDirectory(fileEntry.getParentPath(), position);
    }
}
