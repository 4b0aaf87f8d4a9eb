/*
 * Keeps a file entry's selected flag in step with its row checkbox each time the box changes
 * state, whether it was tapped directly or toggled by the row click listener.
 */
package com.garbefen.FileManager;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class CheckBoxCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final FileEntry fileEntry;
    final CheckBox checkBox;

    CheckBoxCheckedListener(FileItemView itemView, FileListAdapter adapter, FileEntry fileEntry, CheckBox checkBox) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.fileEntry = fileEntry;
        this.checkBox = checkBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox held here is the one this listener is registered on in FileItemView, so its
        // state equals isChecked.
        fileEntry.setSelected(checkBox.isChecked());
    }
}
