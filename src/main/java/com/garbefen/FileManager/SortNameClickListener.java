/*
 * Toggles name sorting: NAME_ASC becomes NAME_DESC, and any other order, including date or size
 * orders, becomes NAME_ASC. refreshFiles then reloads so that FileComparator applies the new
 * order.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnClickListener;

class SortNameClickListener implements OnClickListener {
   final FileManagerMain main;

   SortNameClickListener(FileManagerMain main) {
      this.main = main;
   }

   public void onClick(View v) {
      main.tracker.trackEvent("Button", "click",
            "sort name", 1);
      main.tracker.dispatch();
      if (main.sortOrder == SortOrder.NAME_ASC) {
         main.sortOrder = SortOrder.NAME_DESC;
      } else {
         main.sortOrder = SortOrder.NAME_ASC;
      }
      main.refreshFiles();
   }

}
