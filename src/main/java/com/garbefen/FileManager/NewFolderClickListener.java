/*
 * Handles the new-folder button: it logs a tracker event, then shows a dialog with a one-line name
 * box whose OK button creates the folder and whose cancel button does nothing.
 */
package com.garbefen.FileManager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class NewFolderClickListener implements View.OnClickListener {

    final FileManagerMain activity;

    NewFolderClickListener(FileManagerMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tracker.trackEvent("Button", "click", "new folder", 1);
        activity.tracker.dispatch();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle(activity.getString(R.string.info));

        // The input box is built from the application context rather than the activity.
        final EditText input = new EditText(activity.getApplicationContext());
        input.setSingleLine(true);

        builder.setView(input);

        // The OK listener gets this listener, through which it reaches the activity's current
        // path, plus the input box to read the name.
        builder.setPositiveButton(activity.getString(R.string.ok), new NewFolderOkListener(this, input));

        builder.setNegativeButton(activity.getString(R.string.cancel), new NewFolderCancelListener(this));

        builder.create().show();

    }


}
