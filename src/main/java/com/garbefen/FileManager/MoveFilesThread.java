/*
 * Moves each file in main.cutList into main.currentPath by running /system/bin/mv, one file at a
 * time. It then sends 99999 to main.progressHandler, which clears the lists and reloads.
 */
package com.garbefen.FileManager;

import android.util.Log;

import java.io.File;

class MoveFilesThread extends Thread {
   final PasteClickListener owner;

   MoveFilesThread(PasteClickListener owner) {
      this.owner = owner;
   }

   public void run() {
      for (int i = 0; i < this.owner.main.cutList.size(); i++) {
         File file = this.owner.main.cutList.get(i);
         // Files that are no longer present are skipped without any message.
         if (file.exists()) {
            try {
               String cmd[] = { "/system/bin/mv",
                     file.getAbsolutePath(), this.owner.main.currentPath };
               Log.d("BaseActivity", "mv" + file.getAbsolutePath() + ","
                     + this.owner.main.currentPath);
               Process p = Runtime.getRuntime().exec(cmd);
               // waitFor blocks until mv exits. A non-zero exit status or any exception reports
               // -1, which ProgressHandler displays as 1.
               if (p.waitFor() != 0) {
                  this.owner.main.progressHandler.sendEmptyMessage(-1);
               }
            } catch (Exception e) {
               e.printStackTrace();
               this.owner.main.progressHandler.sendEmptyMessage(-1);
            }
         }
      }
      this.owner.main.progressHandler.sendEmptyMessage(99999);
   }
}
