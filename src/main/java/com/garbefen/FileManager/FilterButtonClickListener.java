/*
 * Applies the filter when the filter button is tapped: it saves the box text as the FILTER
 * preference, reloads the listing, then hides the soft keyboard.
 */
package com.garbefen.FileManager;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

class FilterButtonClickListener implements View.OnClickListener {

    final FileItemView itemView;
    final FileListAdapter adapter;
    final EditText etFilter;
    final Context context;
    final ImageButton filterButton;

    FilterButtonClickListener(FileItemView itemView, FileListAdapter adapter, EditText etFilter, Context context, ImageButton filterButton) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.etFilter = etFilter;
        this.context = context;
        this.filterButton = filterButton;
    }

    @Override
    public void onClick(View view) {
        // Saved before refreshFiles so the reload can read the new text from preferences.
        itemView.adapter.activity.setPreference("FILTER", etFilter.getText().toString());
        itemView.adapter.activity.refreshFiles();

        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The button's window token is used because the button, not the edit box, took the tap.
        imm.hideSoftInputFromWindow(filterButton.getWindowToken(), 0);
    }
}
