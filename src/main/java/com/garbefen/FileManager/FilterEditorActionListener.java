/*
 * Applies the filter when the keyboard's search action is pressed in the filter box, doing the
 * same save, refresh and keyboard hiding as the filter button.
 */
package com.garbefen.FileManager;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

class FilterEditorActionListener implements TextView.OnEditorActionListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final EditText etFilter;
    final Context context;

    FilterEditorActionListener(FileItemView itemView, FileListAdapter adapter, EditText etFilter, Context context) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.etFilter = etFilter;
        this.context = context;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;

        // Other actions return false, leaving them to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Saving first means any read of FILTER during refreshFiles sees the new text.
            itemView.adapter.activity.setPreference("FILTER", etFilter.getText().toString());
            itemView.adapter.activity.refreshFiles();

            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard through the edit box's own window token.
            imm.hideSoftInputFromWindow(etFilter.getWindowToken(), 0);

            // Returning true marks the search action as consumed.
            handled = true;
        }
        return handled;
    }
}
