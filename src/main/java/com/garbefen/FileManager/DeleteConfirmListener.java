/*
 * Runs when the delete dialog is confirmed and deletes each collected file. It shows a short toast
 * naming every file whose delete() returns false, then reloads the listing through refreshFiles.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
   final DeleteClickListener owner;
   final ArrayList<FileEntry> files;

   DeleteConfirmListener(DeleteClickListener owner,ArrayList<FileEntry> files) {
      this.owner = owner;
      this.files = files;      
   }

   public void onClick(DialogInterface dialog, int which) {
      this.owner.main.tracker.trackEvent("Click","Button","delete " + files.size(),1);
      this.owner.main.tracker.dispatch();
      for (int i = 0; i < this.files.size(); i++) {
         // File.delete removes a directory only when it is empty, so a non-empty folder takes the
         // toast branch and stays in place.
         if (!this.files.get(i).file.delete()) {
            Toast.makeText(
                  this.owner.main.getApplicationContext(),
                  this.owner.main.getString(R.string.delete_failed) + " : "
                        + this.files.get(i).file.getName(),
                  Toast.LENGTH_SHORT).show();
         }
      }
      this.owner.main.refreshFiles();
   }

}
