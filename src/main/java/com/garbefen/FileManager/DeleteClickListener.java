/*
 * Collects the selected entries and asks for confirmation in an AlertDialog that lists their names
 * one per line. The positive button passes the list to DeleteConfirmListener and the negative
 * button uses DeleteCancelListener.
 */
package com.garbefen.FileManager;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;

class DeleteClickListener implements OnClickListener {
   final FileManagerMain main;

   DeleteClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "delete", 1);
      main.tracker.dispatch();
      if (FileManagerMain.entries == null)
         return;
      // The capacity is the entry count, which is the most entries that can be selected.
      ArrayList<FileEntry> files = new ArrayList<FileEntry>(FileManagerMain.entries.length);
      StringBuffer message = new StringBuffer();
      for (int i = 0; i < FileManagerMain.entries.length; i++) {
         if (FileManagerMain.entries[i].selected) {
            files.add(FileManagerMain.entries[i]);
            message.append(FileManagerMain.entries[i].file.getName() + "\n");
         }
      }
      // When nothing is selected, no dialog appears and the click only records the tracker event.
      if (files.size() != 0) {
         AlertDialog.Builder builder = new AlertDialog.Builder(main);
         builder.setTitle(main.getString(R.string.info));
         builder.setMessage(main.getString(R.string.confirm_delete) + "?\n"
               + message.toString());
         // The list is captured now, so changing the selection later does not change which files
         // get deleted.
         builder.setPositiveButton(main.getString(R.string.delete),
               new DeleteConfirmListener(this, files));
         builder.setNegativeButton(main.getString(R.string.cancel),
               new DeleteCancelListener(this));
         AlertDialog dialog = builder.create();
         dialog.show();
      }

   }

}
