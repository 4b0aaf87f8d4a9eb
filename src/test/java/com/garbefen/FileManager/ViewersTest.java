/*
 * Robolectric tests of how a file opens: the in-app image and web viewers, intents for other
 * types, the no-app dialog, the slideshow timer and the about screen. Intents captured from the
 * main screen are used to build the viewer activities, which read the opened file from the shared
 * preferences.
 */
package com.garbefen.FileManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    File picture(String name, int width, int height) throws Exception {
        File file = new File(temp.getRoot(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Writes a blank ARGB_8888 bitmap as PNG, so the viewer decodes an image of known width.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Opens the named file from its row's icon, name or size/date text (part 1, 2 or 3). */
    static Intent open(FileManagerMain main, String name, int part) {
        FileItemView row = Screen.row(main, Screen.position(main, name));
        (part < 3 ? Screen.part(row, part) : row.getChildAt(1)).performClick();
        // The intent the click started, or null when the app started none.
        return shadowOf(main).getNextStartedActivity();
    }

    static ActivityController<ViewImageActivity> showImage(FileManagerMain main, String name) {
        ActivityController<ViewImageActivity> viewer =
                Robolectric.buildActivity(ViewImageActivity.class, open(main, name, 1)).setup();
        // Waits until loading turns false, which the tests treat as the image having been shown.
        Screen.await(() -> !viewer.get().loading);
        return viewer;
    }

    static int shownWidth(ViewImageActivity viewer) {
        // The single ImageView in the layout; its bitmap's width shows which image is displayed.
        ImageView image = (ImageView) viewer.layout.getChildAt(0);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    /** Opens the timer dialog, types the text and presses the button; returns what the field held. */
    static String setTimer(ViewImageActivity viewer, String text, int button) {
        // Item 0 is the menu's only item, the slideshow.
        shadowOf(viewer).clickMenuItem(0);
        AlertDialog timer = ShadowAlertDialog.getLatestAlertDialog();
        EditText seconds = (EditText) shadowOf(timer).getView();
        String shown = seconds.getText().toString();
        seconds.setText(text);
        timer.getButton(button).performClick();
        // Idles so the button's listener work runs before the caller checks the preferences.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void aFileOpensByItsType() throws Exception {
        // A null type marks files opened in the app: png in ViewImageActivity and htm in
        // ViewWebActivity. The other files expect ACTION_VIEW with the given MIME type.
        String[][] files = {
                {"a.png", null}, {"b.htm", null}, {"c.mp4", "video/*"}, {"d.mp3", "audio/*"},
                {"e.apk", "application/vnd.android.package-archive"}, {"f.pdf", "application/pdf"},
                {"g.txt", "text/*"},
        };
        for (String[] file : files) {
            new File(temp.getRoot(), file[0]).createNewFile();
        }
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        for (int i = 0; i < files.length; i++) {
            // 1 + i % 3 cycles through icon, name and detail text, so every way of opening is
            // used.
            Intent intent = open(main, files[i][0], 1 + i % 3);
            String path = new File(temp.getRoot(), files[i][0]).getPath();
            if (files[i][1] == null) {
                assertEquals(i == 0 ? ViewImageActivity.class.getName() : ViewWebActivity.class.getName(),
                        intent.getComponent().getClassName());
                // The in-app viewers get the path as OPEN_FILE and the row as
                // PREFER_OPEN_FILE_POS_.
                assertEquals(path, main.getPreference("OPEN_FILE", ""));
                assertEquals(Screen.position(main, files[i][0]), main.getPreference("PREFER_OPEN_FILE_POS_", -1));
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(files[i][1], intent.getType());
                assertEquals(Uri.fromFile(new File(path)), intent.getData());
            }
        }
    }

    @Test
    public void aFileNoAppTakesIsNamedInTheInfoDialog() throws Exception {
        new File(temp.getRoot(), "clip.avi").createNewFile();
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        // Makes startActivity fail when no activity resolves the intent, so the app must fall back
        // to its dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(main, "clip.avi", 2);
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The message names the file after a line break.
        assertEquals("No app found to open\nclip.avi", message);
    }

    @Test
    public void anImageIsShownWithItsNameAsTitle() throws Exception {
        picture("pic.png", 7, 5);
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        ViewImageActivity viewer = showImage(main, "pic.png").get();
        assertEquals("pic.png", viewer.getTitle().toString());
        // 7 is the width picture wrote, so the decoded image is the one shown.
        assertEquals(7, shownWidth(viewer));
    }

    @Test
    public void theSlideshowShowsTheNextImagesOfTheFolder() throws Exception {
        picture("a.png", 3, 3);
        // b.png is in the listing but is deleted before the slideshow reaches it.
        File gone = picture("b.png", 2, 2);
        new File(temp.getRoot(), "c.txt").createNewFile();
        picture("d.png", 4, 4);
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        ActivityController<ViewImageActivity> controller = showImage(main, "a.png");
        ViewImageActivity viewer = controller.get();
        gone.delete();

        // The field shows the default of 5 seconds; 1 with OK saves 1 and starts the show.
        assertEquals("5", setTimer(viewer, "1", DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, viewer.getPreference("PREFER_IMAGE_TIMER", 0));
        // The show is expected to pass c.txt, which is not an image, and the deleted b.png, and to
        // end on d.png.
        Screen.await(() -> "d.png".equals(viewer.getTitle().toString()) && !viewer.loading);
        // Only one child is left, so the previous image was removed when d.png loaded.
        assertEquals(1, viewer.layout.getChildCount());
        assertEquals(4, shownWidth(viewer));

        // Cancel keeps 1 even though 9 was typed, and OK on an empty field also keeps 1.
        setTimer(viewer, "9", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, viewer.getPreference("PREFER_IMAGE_TIMER", 0));

        setTimer(viewer, "", DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, viewer.getPreference("PREFER_IMAGE_TIMER", 0));
        // Pausing stops the show.
        controller.pause();
        assertTrue(viewer.slideshowStopped);
    }

    @Test
    public void anHtmlFileIsLoadedInTheWebView() throws Exception {
        File page = new File(temp.getRoot(), "page.html");
        page.createNewFile();
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        ViewWebActivity web = Robolectric.buildActivity(ViewWebActivity.class, open(main, "page.html", 2))
                .setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Uri.fromFile(page).toString(), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void theMenuOpensTheAboutScreenAndCloseClosesIt() {
        FileManagerMain main = Screen.start(temp.getRoot().getPath());
        shadowOf(main).clickMenuItem(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // Close finishes the about screen.
        about.findViewById(R.id.about_close).performClick();
        assertTrue(about.isFinishing());
    }
}
