/*
 * Toggles size sorting: SIZE_ASC becomes SIZE_DESC, and any other order, including name or date
 * orders, becomes SIZE_ASC. refreshFiles then reloads so that FileComparator applies the new
 * order.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class SortSizeClickListener implements OnClickListener {
   final FileManagerMain main;

   SortSizeClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "sort size", 1);
      main.tracker.dispatch();
      if (main.sortOrder == SortOrder.SIZE_ASC) {
         main.sortOrder = SortOrder.SIZE_DESC;
      } else {
         main.sortOrder = SortOrder.SIZE_ASC;
      }
      main.refreshFiles();
   }

}
