/*
 * Negative button of the delete confirmation built by DeleteClickListener; it does nothing, so no
 * file is touched.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
   final DeleteClickListener owner;

   DeleteCancelListener(DeleteClickListener owner) {
      this.owner = owner;
   }

   public void onClick(DialogInterface dialog, int which) {

   }
}
