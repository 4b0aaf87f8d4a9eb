/*
 * Opens a rename dialog for the first selected entry, prefilled with its current name. It passes
 * the inflated view, the entry and its list index to RenameConfirmListener, which reads the edited
 * name from that same view.
 */
package com.garbefen.FileManager;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

class RenameClickListener implements OnClickListener {
   final FileManagerMain main;

   RenameClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "rename", 1);
      main.tracker.dispatch();
      if (FileManagerMain.entries == null)
         return;
      int pos = -1;
      FileEntry file = null;
      // Only the first selected entry is renamed and later selections are ignored; with none
      // selected, no dialog opens.
      for (int i = 0; i < FileManagerMain.entries.length; i++) {
         if (FileManagerMain.entries[i].selected) {
            file = FileManagerMain.entries[i];
            pos = i;
            break;
         }
      }
      if (file != null) {
         LayoutInflater inflater = LayoutInflater.from(main
               .getApplicationContext());
         // This view is handed to the confirm listener rather than inflated again, because the
         // listener must read the text typed into this instance.
         final View view = inflater.inflate(R.layout.rename_dialog, null);
         String fileName = file.file.getName();
         TextView tvFile = view.findViewById(R.id.rename_filename);
         if (tvFile != null) {
            tvFile.setText(fileName);
         }
         AlertDialog.Builder builder = new AlertDialog.Builder(main);
         builder.setTitle(main.getString(R.string.rename) + " " + fileName);
         builder.setView(view);
         builder.setPositiveButton(main.getString(R.string.ok),
               new RenameConfirmListener(this, view, file, pos));
         builder.setNegativeButton(main.getString(R.string.cancel),
               new RenameCancelListener(this));
         AlertDialog dialog = builder.create();
         dialog.show();
      }
   }
}
