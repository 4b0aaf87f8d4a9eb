/*
 * Cancels a pending cut or copy by emptying both lists and resetting the clipboard label to the
 * placeholder, so a later paste does nothing.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class StopClickListener implements OnClickListener {
   final FileManagerMain main;

   StopClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "stop", 1);
      main.tracker.dispatch();
      main.copyList.clear();
      main.cutList.clear();
      main.clipboardInfo.setText(".    .");
   }

}
