/*
 * On any focus change of the view it is attached to, gained or lost, moves focus to the view or
 * descendant tagged "etFilter" if one exists.
 */
package com.garbefen.FileManager;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class FilterFocusListener implements OnFocusChangeListener {
   final FileManagerMain main;

   FilterFocusListener(FileManagerMain main) {
      this.main = main;
   }

   @Override
   public void onFocusChange(View v, boolean hasFocus) {
      View filterField = v.findViewWithTag("etFilter");
      if (filterField != null)
         filterField.requestFocus();
   }
}
