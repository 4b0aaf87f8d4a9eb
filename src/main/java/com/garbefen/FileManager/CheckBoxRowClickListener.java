/*
 * Makes a tap anywhere on a file row flip that row's checkbox and record the new state as the
 * entry's selected flag.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxRowClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final CheckBox checkBox;
    final FileEntry fileEntry;

    CheckBoxRowClickListener(FileItemView itemView, FileListAdapter adapter, CheckBox checkBox, FileEntry fileEntry) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.fileEntry = fileEntry;
    }

    @Override
    public void onClick(View v) {
        // setChecked also fires CheckBoxCheckedListener, which writes the same flag, so the next
        // step only repeats the value.
        checkBox.setChecked(!checkBox.isChecked());
        fileEntry.setSelected(checkBox.isChecked());
    }
}
