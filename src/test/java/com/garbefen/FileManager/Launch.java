/*
 * Runs the main screen on the folder named by the folder system property, or / when it is unset,
 * and prints the title and then one line per row.
 */
package com.garbefen.FileManager;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn test -Dtest=Launch -Dfolder=DIR lists DIR on the main screen and prints what it
 * shows. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        FileManagerMain main = Screen.start(System.getProperty("folder", "/"));
        System.out.println(main.getTitle());
        for (int i = 0; i < main.fileListView.getAdapter().getCount(); i++) {
            FileItemView row = Screen.row(main, i);
            String text = Screen.name(main, i);
            // Rows with more than one child carry detail text below the top line; its line breaks
            // become spaces so each row prints on one line.
            if (row.getChildCount() > 1) {
                text += "  " + ((TextView) row.getChildAt(1)).getText().toString().replace('\n', ' ');
            }
            System.out.println(text);
        }
    }
}
