/*
 * Creates the folder typed into the new-folder dialog by running the system mkdir under the
 * activity's current path, shows a toast on failure, and reloads the listing either way.
 */
package com.garbefen.FileManager;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

class NewFolderOkListener implements DialogInterface.OnClickListener {

    final NewFolderClickListener parent;
    final EditText editText;

    NewFolderOkListener(NewFolderClickListener parent, EditText editText) {
        this.parent = parent;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String folder = editText.getText().toString();

        try {
            // Passed as an argument array, so no shell parses the typed name; it is joined onto
            // currentPath with a slash.
            String cmd[] = {"/system/bin/mkdir", parent.activity.currentPath + "/" + folder};

            Log.d("BaseActivity", "mkdir " + folder);
            Process p = Runtime.getRuntime().exec(cmd);

            // Waits on the calling thread for mkdir to exit; a nonzero exit code counts as
            // failure.
            int result = p.waitFor();

            if (result != 0) {
                Toast.makeText(parent.activity.getApplicationContext(), folder + " failed", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Exceptions from starting or waiting on the process get the same failure toast as a
            // nonzero exit.
            e.printStackTrace();
            Toast.makeText(parent.activity.getApplicationContext(), folder + " failed", Toast.LENGTH_SHORT).show();
        }

        // Runs after success and failure alike, so the listing always reflects what mkdir did.
        parent.activity.refreshFiles();
    }
}
