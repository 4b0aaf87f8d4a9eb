/*
 * Robolectric tests of browsing on the main screen. Each test builds files in a temporary folder
 * and starts FileManagerMain on it through Screen. Every action that reloads the listing is
 * wrapped in Screen.reload, so the assertions see the new rows. Row text is read back through
 * Screen.names, where the ".." row comes first.
 */
package com.garbefen.FileManager;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Writes a zero-filled file of the given length and sets its modified time, so the size and
     * date sorts have known keys.
     */
    File file(String name, int size, long modified) throws Exception {
        File file = new File(temp.getRoot(), name);
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void startListsTheSavedFolderInTheSavedOrder() throws Exception {
        File dir = temp.getRoot();
        new File(dir, "b.txt").createNewFile();
        new File(dir, "A.txt").createNewFile();
        new File(dir, "c.txt").createNewFile();
        // Saved before the screen starts, because onCreate reads the sort order only once.
        Screen.save("PREER_SORT_TYPE", "NAME_DESC");
        FileManagerMain main = Screen.start(dir.getPath());
        assertEquals("File Manager - " + dir.getPath(), main.getTitle().toString());
        // Names in NAME_DESC order, with ".." kept first whatever the order.
        assertEquals(Arrays.asList("..", "c.txt", "b.txt", "A.txt"), Screen.names(main));
    }

    @Test
    public void startWithNoSavedFolderListsTheWholeRootWhateverTheFilter() {
        Screen.save("FILTER", "no such name");
        FileManagerMain main = Screen.start(null);
        // The row count equals the root's own entries, so the expected listing has no ".." row and
        // the saved FILTER text hides nothing at the root.
        assertEquals("File Manager - /", main.getTitle().toString());
        assertEquals(new File("/").list().length, Screen.names(main).size());
    }

    @Test
    public void aFolderOpensByItsIconNameOrDetailText() throws Exception {
        File dir = temp.newFolder("sub");
        new File(dir, "inner.txt").createNewFile();
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Passes 0 and 1 click the icon and name, parts 1 and 2 of the top line; pass 2 clicks the
        // detail text, the row's second child. Each pass goes back to the root first.
        for (int view = 0; view < 3; view++) {
            main.currentPath = temp.getRoot().getPath();
            Screen.reload(main, main::refreshFiles);
            // Row 1 is the only entry after "..", the sub folder.
            FileItemView row = Screen.row(main, 1);
            final View target = view < 2 ? Screen.part(row, view + 1) : row.getChildAt(1);
            Screen.reload(main, target::performClick);
            assertEquals(dir.getPath(), main.currentPath);
            assertEquals(Arrays.asList("..", "inner.txt"), Screen.names(main));
        }
    }

    @Test
    public void theParentRowGoesUpAndScrollsBackToTheFolderLeft() throws Exception {
        // 40 files plus the folder make 41 entries, or 42 rows with "..".
        for (int i = 0; i < 40; i++) {
            new File(temp.getRoot(), "f" + (100 + i)).createNewFile();
        }
        File dir = temp.newFolder("z-sub");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Row of z-sub before leaving, which openDirectory stores under the root's path key.
        int position = Screen.position(main, "z-sub");
        Screen.reload(main, Screen.part(Screen.row(main, position), 1)::performClick);
        assertEquals(dir.getPath(), main.currentPath);

        // Clicking the ".." row's top line goes up one folder.
        Screen.reload(main, Screen.row(main, 0).getChildAt(0)::performClick);
        assertEquals(temp.getRoot().getPath(), main.currentPath);
        assertEquals(41 + 1, Screen.names(main).size());
        // The list must select again the row of the folder it came back from.
        assertEquals(position, main.fileListView.getSelectedItemPosition());
    }

    @Test
    public void theSdcardButtonListsExternalStorage() {
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        Screen.reload(main, main.findViewById(R.id.sdcard)::performClick);
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The sdcard button replaces currentPath with the external storage path, and the title
        // follows it.
        assertEquals(sdcard, main.currentPath);
        assertEquals("File Manager - " + sdcard, main.getTitle().toString());
    }

    @Test
    public void theFilterKeepsNamesContainingItsTextInAnyCase() throws Exception {
        for (String name : new String[] {"xABy.txt", "abc", "other"}) {
            new File(temp.getRoot(), name).createNewFile();
        }
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Part 4 of the ".." row's top line is the filter field.
        EditText field = (EditText) Screen.part(Screen.row(main, 0), 4);
        field.setText("aB");
        // The search action applies the filter: aB keeps abc and xABy.txt whatever their case and
        // drops other.
        Screen.reload(main, () -> field.onEditorAction(EditorInfo.IME_ACTION_SEARCH));
        assertEquals(Arrays.asList("..", "abc", "xABy.txt"), Screen.names(main));
        // The filter is saved, and the field on the rebuilt row shows it again.
        assertEquals("aB", main.getPreference("FILTER", ""));
        assertEquals("aB", ((EditText) Screen.part(Screen.row(main, 0), 4)).getText().toString());

        // Second way in: the filter button, part 3, applies the text typed into the field of the
        // same row.
        FileItemView row = Screen.row(main, 0);
        ((EditText) Screen.part(row, 4)).setText("OTH");
        Screen.reload(main, Screen.part(row, 3)::performClick);
        assertEquals(Arrays.asList("..", "other"), Screen.names(main));
    }

    @Test
    public void eachSortButtonSortsAndASecondPressReverses() throws Exception {
        // Sizes and times are chosen so that every order differs: by size b 1, c 2, a 3; by time c
        // first, then a, then b.
        file("a", 3, 2000000000000L);
        file("b", 1, 2100000000000L);
        file("c", 2, 1900000000000L);
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        Object[][] presses = {
                {R.id.sort_size, "[.., b, c, a]", "[.., a, c, b]"},
                {R.id.sort_date, "[.., c, a, b]", "[.., b, a, c]"},
                {R.id.sort_name, "[.., a, b, c]", "[.., c, b, a]"},
        };
        // A button's first press sorts ascending by its key; the second press sorts the same key
        // descending.
        for (Object[] press : presses) {
            View button = main.findViewById((Integer) press[0]);
            Screen.reload(main, button::performClick);
            assertEquals(press[1], Screen.names(main).toString());
            Screen.reload(main, button::performClick);
            assertEquals(press[2], Screen.names(main).toString());
        }
        // The last press was the second name press, and that order is saved.
        assertEquals("NAME_DESC", main.getPreference("PREER_SORT_TYPE", ""));
    }

    @Test
    public void refreshReloadsAndForgetsTheSavedPosition() throws Exception {
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Same key that openDirectory builds: PREFER_PATH_POS_ plus the path's hashCode.
        String key = "PREFER_PATH_POS_" + temp.getRoot().getPath().hashCode();
        main.setPreference(key, 5);
        new File(temp.getRoot(), "new.txt").createNewFile();
        // After a refresh the saved row for this folder reads 0, so the refresh does not scroll
        // back to the old row.
        Screen.reload(main, main.findViewById(R.id.refresh)::performClick);
        assertEquals(Arrays.asList("..", "new.txt"), Screen.names(main));
        assertEquals(0, main.getPreference(key, -1));
    }
}
