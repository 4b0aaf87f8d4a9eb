/*
 * Copies each file in main.copyList into main.currentPath on a background thread. It reports each
 * file's index to main.progressHandler and sends 99999 when the loop ends, which ProgressHandler
 * treats as completion.
 */
package com.garbefen.FileManager;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

class CopyFilesThread extends Thread {
   final PasteClickListener owner;

   CopyFilesThread(PasteClickListener owner) {
      this.owner = owner;
   }

   public void run() {
      for (int i = 0; i < this.owner.main.copyList.size(); i++) {
         File file = this.owner.main.copyList.get(i);
         Log.d("BaseActivity", "copy file " + file.getName());
         if (file.exists()) {
            // A file already in the target directory is skipped, because opening the output stream
            // on its own path would truncate the source before it is read.
            if (this.owner.main.currentPath.equals(file.getParent())) {
               continue;
            }

            try (InputStream is = new FileInputStream(file);
                  FileOutputStream os = new FileOutputStream(this.owner.main.currentPath
                        + "/" + file.getName())) {
               byte[] buffer = new byte[1024];
               int length;
               while ((length = is.read(buffer)) > 0) {
                  os.write(buffer, 0, length);
               }
               // Success reports index i and failure reports -i, so a failure on the third file
               // sends -2; ProgressHandler displays the absolute value.
               this.owner.main.progressHandler.sendEmptyMessage(i);
            } catch (Exception e) {
               e.printStackTrace();
               this.owner.main.progressHandler.sendEmptyMessage(i * -1);
            }
         }
      }
      this.owner.main.progressHandler.sendEmptyMessage(99999);
   }
}
