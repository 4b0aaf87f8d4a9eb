/*
 * Starts the pending paste into main.currentPath: a CopyFilesThread when copyList has entries and
 * a MoveFilesThread when cutList has entries. Each is started after showing the busy state and the
 * progress dialog, which ProgressHandler later ends.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class PasteClickListener implements OnClickListener {
   final FileManagerMain main;

   PasteClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "paste", 1);
      main.tracker.dispatch();
      if (main.copyList.size() != 0) {
         main.startBusy();
         main.progressDialog.show();
         new CopyFilesThread(this).start();
      }
      if (main.cutList.size() != 0) {
         main.startBusy();
         main.progressDialog.show();
         new MoveFilesThread(this).start();
      }
   }
}
