/*
 * Toggles date sorting: DATE_ASC becomes DATE_DESC, and any other order, including name or size
 * orders, becomes DATE_ASC. refreshFiles then reloads so that FileComparator applies the new
 * order.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class SortDateClickListener implements OnClickListener {
   final FileManagerMain main;

   SortDateClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "sort date", 1);
      main.tracker.dispatch();
      if (main.sortOrder == SortOrder.DATE_ASC) {
         main.sortOrder = SortOrder.DATE_DESC;
      } else {
         main.sortOrder = SortOrder.DATE_ASC;
      }
      main.refreshFiles();
   }

}
