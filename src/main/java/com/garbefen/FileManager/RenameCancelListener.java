/*
 * Negative button of the rename dialog built by RenameClickListener; it does nothing, so the file
 * keeps its name.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;

class RenameCancelListener implements DialogInterface.OnClickListener {
   final RenameClickListener owner;

   RenameCancelListener(RenameClickListener owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {

   }
}
