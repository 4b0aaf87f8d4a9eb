/*
 * OK button of the no-app dialog in openItem; empty, since the dialog closes itself after the
 * click.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;

class OkDialogListener implements DialogInterface.OnClickListener {

    final FileItemView itemView;

    OkDialogListener(FileItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
