/*
 * Robolectric tests of the file operations, checked against the files on disk, the clipboard
 * label, dialogs and toasts. Rows are selected through tap and buttons pressed through click.
 * Dialog buttons go through press, which waits for the listing to reload. Steps that do not reload
 * the listing click directly and idle the main looper instead.
 */
package com.garbefen.FileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    File file(String name, String content) throws Exception {
        File file = new File(temp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /** Taps the rows of these names, which toggles their selection. */
    static void tap(FileManagerMain main, String... names) {
        for (String name : names) {
            // Clicking a row's top line toggles its selection, so tapping a name twice deselects
            // it.
            Screen.row(main, Screen.position(main, name)).getChildAt(0).performClick();
        }
    }

    static void click(FileManagerMain main, int button) {
        main.findViewById(button).performClick();
    }

    static AlertDialog dialog() {
        // The latest dialog shown in this test, or null when none was shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(FileManagerMain main, int which) {
        // Wrapped in Screen.reload, so it only suits buttons after which the listing is reloaded.
        Screen.reload(main, dialog().getButton(which)::performClick);
    }

    @Test
    public void aRowOrItsCheckboxTogglesTheSelection() throws Exception {
        file("f", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        FileItemView row = Screen.row(main, 1);
        // Part 0 of a file row's top line is its checkbox.
        CheckBox check = (CheckBox) Screen.part(row, 0);
        // A row click and a checkbox click both toggle the same entry flag and the checkbox.
        row.getChildAt(0).performClick();
        assertTrue(check.isChecked());
        assertTrue(FileManagerMain.entries[1].selected);
        check.performClick();
        assertFalse(check.isChecked());
        assertFalse(FileManagerMain.entries[1].selected);
    }

    @Test
    public void selectAllTogglesPlainFilesOnly() throws Exception {
        file("f1", "");
        file("f2", "");
        temp.newFolder("d");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        click(main, R.id.select_all);
        // Runs what the press posted to the main looper before the rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        int folder = Screen.position(main, "d");
        for (int i = 0; i < FileManagerMain.entries.length; i++) {
            // Only plain files are selected; the ".." row at 0 and the folder stay unselected.
            boolean file = i != 0 && i != folder;
            assertEquals(file, FileManagerMain.entries[i].selected);
            // Row 0 is left out of the checkbox check, because part 0 of the ".." row is its icon.
            if (i != 0) {
                // Reads the views the ListView holds, not fresh ones from the adapter, so the
                // check covers the rows on screen.
                FileItemView shown = (FileItemView) main.fileListView.getChildAt(i);
                assertEquals(file, ((CheckBox) Screen.part(shown, 0)).isChecked());
            }
        }
        // A second press clears the selection of rows 1 to 3, the three entries after "..".
        click(main, R.id.select_all);
        assertFalse(FileManagerMain.entries[1].selected || FileManagerMain.entries[2].selected
                || FileManagerMain.entries[3].selected);
    }

    @Test
    public void copyThenPasteCopiesTheFilesIntoAnotherFolder() throws Exception {
        file("one", "first");
        file("two", "second");
        file("three", "");
        File target = temp.newFolder("target");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        tap(main, "one", "two");
        click(main, R.id.copy);
        // The label names the operation and the number of files marked.
        assertEquals("Copy 2", main.clipboardInfo.getText().toString());

        // Opens target by its icon; the paste goes into the folder being shown.
        Screen.reload(main, Screen.part(Screen.row(main, Screen.position(main, "target")), 1)::performClick);
        // The dialog is checked inside the action, before the reload finishes, since it is closed
        // once the paste is done.
        Screen.reload(main, () -> {
            click(main, R.id.paste);
            assertTrue(main.progressDialog.isShowing());
        });
        assertEquals("first", new String(Files.readAllBytes(new File(target, "one").toPath())));
        assertEquals("second", new String(Files.readAllBytes(new File(target, "two").toPath())));
        assertEquals(Arrays.asList("..", "one", "two"), Screen.names(main));
        assertFalse(main.progressDialog.isShowing());
        assertTrue(main.copyList.isEmpty() && main.cutList.isEmpty());
        // Both lists are empty and the label is back to its idle text.
        assertEquals(".    .", main.clipboardInfo.getText().toString());
    }

    @Test
    public void copyWithNothingSelectedClearsTheLabel() throws Exception {
        file("one", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Tapping one again deselects it, so copy runs with nothing selected and also drops the
        // earlier cut.
        tap(main, "one");
        click(main, R.id.cut);
        assertEquals("Cut 1", main.clipboardInfo.getText().toString());
        tap(main, "one");
        click(main, R.id.copy);
        assertEquals(".    .", main.clipboardInfo.getText().toString());
        assertTrue(main.cutList.isEmpty());
    }

    @Test
    public void cutThenPasteMovesTheFiles() throws Exception {
        File one = file("one", "first");
        File target = temp.newFolder("target");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        tap(main, "one");
        click(main, R.id.cut);
        assertEquals("Cut 1", main.clipboardInfo.getText().toString());

        // Opens target by its name this time, part 2.
        Screen.reload(main, Screen.part(Screen.row(main, Screen.position(main, "target")), 2)::performClick);
        Screen.reload(main, () -> click(main, R.id.paste));
        // Cut moves the file: the source is gone and its content is in target.
        assertFalse(one.exists());
        assertEquals("first", new String(Files.readAllBytes(new File(target, "one").toPath())));
        assertEquals(Arrays.asList("..", "one"), Screen.names(main));
        assertTrue(main.cutList.isEmpty());
        assertEquals(".    .", main.clipboardInfo.getText().toString());
    }

    @Test
    public void stopDropsThePendingCopy() throws Exception {
        file("one", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        tap(main, "one");
        click(main, R.id.copy);
        // Stop empties the pending list, so the paste that follows has nothing to do and shows no
        // progress dialog.
        click(main, R.id.stop);
        assertTrue(main.copyList.isEmpty());
        assertEquals(".    .", main.clipboardInfo.getText().toString());
        click(main, R.id.paste);
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void deleteRemovesTheSelectedAndReportsEachFailure() throws Exception {
        File one = file("one", "");
        File full = temp.newFolder("full");
        new File(full, "inside").createNewFile();
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // A plain file and a non-empty folder; only the file can be deleted.
        tap(main, "one", "full");
        click(main, R.id.delete);
        String message = shadowOf(dialog()).getMessage().toString();
        // The confirm dialog lists each selected name on its own line.
        assertTrue(message, message.contains("one\n") && message.contains("full\n"));
        press(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(one.exists());
        assertTrue(full.exists());
        // Each failure is reported by name in a toast.
        assertEquals("Delete failed : full", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("..", "full"), Screen.names(main));
    }

    @Test
    public void deleteCancelledOrWithNothingSelectedDeletesNothing() throws Exception {
        File one = file("one", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // With nothing selected no dialog appears at all.
        click(main, R.id.delete);
        assertNull(dialog());
        tap(main, "one");
        click(main, R.id.delete);
        // Clicked directly and the looper idled, because press would wait for a listing reload.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(one.exists());
    }

    @Test
    public void renameRenamesTheFirstSelected() throws Exception {
        File a = file("a", "x");
        file("b", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Both are selected; only the first listed, a, is renamed.
        tap(main, "a", "b");
        click(main, R.id.rename);
        EditText name = dialog().findViewById(R.id.rename_filename);
        // The rename field is prefilled with the current name.
        assertEquals("a", name.getText().toString());
        name.setText("c");
        press(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Renamed", ShadowToast.getTextOfLatestToast());
        assertFalse(a.exists());
        assertEquals(Arrays.asList("..", "b", "c"), Screen.names(main));
    }

    @Test
    public void renameToAnExistingNameRenamesNothing() throws Exception {
        file("one", "");
        file("two", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        tap(main, "one");
        click(main, R.id.rename);
        ((EditText) dialog().findViewById(R.id.rename_filename)).setText("two");
        // Clicked directly for the same reason as a cancel; an existing target name gets the
        // failure toast and one keeps its name.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rename failed", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(temp.getRoot(), "one").exists());
    }

    @Test
    public void newFolderMakesTheFolderOrSaysItFailed() throws Exception {
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // The new-folder dialog's view is the name field itself.
        click(main, R.id.new_folder);
        ((EditText) shadowOf(dialog()).getView()).setText("made");
        press(main, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(temp.getRoot(), "made").isDirectory());
        assertEquals(Arrays.asList("..", "made"), Screen.names(main));

        // The same name again: the folder already exists, so the toast is the name followed by
        // failed.
        click(main, R.id.new_folder);
        ((EditText) shadowOf(dialog()).getView()).setText("made");
        press(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals("made failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFirstSelectedFile() throws Exception {
        File picture = file("a.jpg", "");
        file("b.mp3", "");
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        tap(main, "a.jpg", "b.mp3");
        click(main, R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("a.jpg", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
