/*
 * Receives progress from the copy and move threads. The value 99999 ends the operation, clears
 * both lists and reloads; any other value shows its absolute value in the progress dialog, so -4
 * appears as "4".
 */
package com.garbefen.FileManager;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
   final FileManagerMain main;

   ProgressHandler(FileManagerMain main) {
      this.main = main;
   }

   @Override
   public void handleMessage(Message msg) {
      if (msg.what == 99999) {
         main.stopBusy();
         main.cutList.clear();
         main.copyList.clear();
         main.clipboardInfo.setText(".    .");
         main.refreshFiles();
         return;
      }
      int index = msg.what;
      if (index < 0) {
         index = index * -1;
      }
      main.progressDialog.setMessage("" + index);
   }
}
