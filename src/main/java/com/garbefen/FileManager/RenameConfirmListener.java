/*
 * Applies the name typed in the rename dialog. On success it saves the entry's index for the
 * current directory and reloads the list; otherwise it records a tracker event and shows an error
 * toast.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

class RenameConfirmListener implements DialogInterface.OnClickListener {
   final RenameClickListener owner;
   final View view;
   final FileEntry file;
   final int position;

   RenameConfirmListener(RenameClickListener owner, View view,
         FileEntry file, int position) {
      this.owner = owner;
      this.view = view;
      this.file = file;
      this.position = position;
   }

   public void onClick(DialogInterface dialog, int which) {
      TextView nameField = this.view.findViewById(R.id.rename_filename);
      if (nameField != null) {
         String fileName = nameField.getText().toString().trim();
         // The trimmed name is appended to file.getParentPath(). An empty name leaves a path
         // ending in "/", which File resolves to that directory itself, so when it exists the
         // rename fails.
         String newPath = this.file.getParentPath() + "/" + fileName;
         if (!(new File(newPath)).exists() && this.file.file
               .renameTo(new File(newPath))) {
            Toast.makeText(this.owner.main.getApplicationContext(),
                  R.string.rename_success, Toast.LENGTH_SHORT).show();
            // LoadCompleteHandler reads this index back under the same key and scrolls to that row
            // after the reload.
            this.owner.main.setPreference("PREFER_PATH_POS_" + this.owner.main.currentPath.hashCode(),
                  this.position);
            this.owner.main.refreshFiles();
         } else {

            this.owner.main.tracker.trackEvent("Button",
                  "click", "rename failed "
                        + fileName, 1);
            this.owner.main.tracker.dispatch();
            Toast.makeText(this.owner.main.getApplicationContext(),
                  R.string.rename_error, Toast.LENGTH_SHORT).show();
         }
      }
   }

}
