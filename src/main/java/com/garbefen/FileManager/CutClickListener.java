/*
 * Marks the selected entries as cut. It fills main.cutList and empties main.copyList so that a
 * later paste only moves, then updates the clipboard label.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class CutClickListener implements OnClickListener {
   final FileManagerMain main;

   CutClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "cut", 1);
      main.tracker.dispatch();
      if (FileManagerMain.entries == null)
         return;

      main.copyList.clear();
      main.cutList.clear();
      for (int i = 0; i < FileManagerMain.entries.length; i++) {
         if (FileManagerMain.entries[i].selected && FileManagerMain.entries[i].file != null) {
            main.cutList.add(FileManagerMain.entries[i].file);
         }
      }

      // With three entries collected, the label reads the cut string followed by " 3". With none,
      // it falls back to the placeholder that StopClickListener and ProgressHandler also set.
      if (main.cutList.size() > 0) {
         main.clipboardInfo.setText(main.getString(R.string.cut) + " "
               + main.cutList.size());
      } else {
         main.clipboardInfo.setText(".    .");
      }
   }

}
