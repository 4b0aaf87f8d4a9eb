/*
 * Starts FileManagerMain with a saved folder and reads its listing back for the tests and the
 * launcher. The listing is built off the main thread, so start and reload use the window title as
 * the signal that it is done. The row readers build a fresh row view from the adapter for each
 * position.
 */
package com.garbefen.FileManager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the running main screen for the tests and the launcher. */
final class Screen {

    /** Starts FileManagerMain on the saved folder (none: /) and waits for its listing. */
    static FileManagerMain start(String folder) {
        if (folder != null) {
            // The saved folder is kept under the key "/".
            save("/", folder);
        }
        FileManagerMain main = Robolectric.buildActivity(FileManagerMain.class).setup().get();
        // Waits for the title's " - ", which comes with the path of the listed folder.
        await(() -> main.getTitle().toString().contains(" - "));
        return main;
    }

    /** Saves a preference before a screen starts, where the app's screens read it. */
    static void save(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    /** Runs the action, then waits until the listing it reloads is shown (the title is set last). */
    static void reload(FileManagerMain main, Runnable action) {
        // Blanked first, because the old listing already set a title and the wait would otherwise
        // end at once.
        main.setTitle("");
        action.run();
        await(() -> main.getTitle().length() > 0);
    }

    /** Lets the app's threads work and runs what they post to the main looper, until done. */
    static void await(BooleanSupplier done) {
        // At most 2000 rounds with 5 ms sleeps, so a wait gives up after at least about 10
        // seconds.
        for (int i = 0; i < 2000; i++) {
            // Each round runs the messages the worker threads have posted to the main looper, then
            // checks the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static FileItemView row(FileManagerMain main, int position) {
        // getView with a null convertView builds a new row on each call, so the returned view is
        // not the one on screen.
        return (FileItemView) main.fileListView.getAdapter().getView(position, null, main.fileListView);
    }

    /** The views of a row's top line: the ".." row's icon, "..", spacer, filter button, field;
     *  a file row's checkbox, icon, name. */
    static View part(FileItemView row, int index) {
        return ((ViewGroup) row.getChildAt(0)).getChildAt(index);
    }

    static String name(FileManagerMain main, int position) {
        // The name sits at index 1 on the ".." row and at index 2 on a file row, after the
        // checkbox and icon.
        return ((TextView) part(row(main, position), FileManagerMain.entries[position].isParent() ? 1 : 2))
                .getText().toString();
    }

    static List<String> names(FileManagerMain main) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < main.fileListView.getAdapter().getCount(); i++) {
            names.add(name(main, i));
        }
        return names;
    }

    static int position(FileManagerMain main, String name) {
        // Gives -1 when no row has that name.
        return names(main).indexOf(name);
    }
}
