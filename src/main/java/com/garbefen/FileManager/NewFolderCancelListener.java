/*
 * Cancel button of the new-folder dialog; it does nothing itself, since the dialog closes after a
 * button click.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;

class NewFolderCancelListener implements DialogInterface.OnClickListener {

    final NewFolderClickListener parent;

    NewFolderCancelListener(NewFolderClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
