/*
 * Drives the document screens end to end on Robolectric: the background document search, the
 * all-files access dialog, and AllFileScreen's list, search, sort, favourites, recents, row menu
 * and deletes. Each test writes its own files to external storage and starts the app through
 * TestSupport.startMain. It waits with waitFor wherever the search thread must finish first. The
 * @Before step resets the database singleton and FileProvider cache so no test sees another's
 * rows. Results reach MainActivity through TestSupport.returnResult, which is how the main
 * screen's counts are checked to update.
 */
package com.drarovik.reader.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.DocumentFetcher;
import com.drarovik.reader.AppUtils.FileRoot;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.TestSupport;
import com.drarovik.reader.model.AllFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetStatics();
    }

    @Test
    public void fetcherFindsDocumentsByNameAndMainShowsCounts() throws Exception {
        // Before anything is saved, the preferences read as empty lists, the "Light" theme,
        // language "en" and all three flags false.
        assertTrue(AppPref.getFavouriteList(ctx).isEmpty() && AppPref.getRecentList(ctx).isEmpty());
        assertEquals("Light", AppPref.getDayNightTheme(ctx));
        assertEquals("en", AppPref.getAppLanguage(ctx));
        assertFalse(AppPref.getIsAdfree(ctx) || AppPref.IsRateUs(ctx) || AppPref.IsRateUsAction(ctx));
        TestSupport.grantAllFilesAccess();
        // Four files, one of them not a presentation. The expected a.ppt, b.pptx, c.pptx shows the
        // search reaching into Docs, skipping notes.txt and ordering by file name rather than by
        // folder.
        TestSupport.writeFile("b.pptx", new byte[300]);
        File a = TestSupport.writeFile("Docs/a.ppt", new byte[100]);
        a.setLastModified(1600000000000L);
        TestSupport.writeFile("Docs/c.pptx", new byte[5]);
        TestSupport.writeFile("notes.txt", new byte[5]);
        List<AllFiles> got = new ArrayList<>();
        boolean[] onMain = {false};
        new DocumentFetcher(ctx, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, files -> {
            onMain[0] = Looper.myLooper() == Looper.getMainLooper();
            got.addAll(files);
        });
        // The fetcher works off the main thread, so waitFor keeps running main-looper tasks until
        // the callback has been posted.
        TestSupport.waitFor(() -> !got.isEmpty());
        assertTrue(onMain[0]);
        assertEquals(Arrays.asList("a.ppt", "b.pptx", "c.pptx"), TestSupport.fileNames(got));
        AllFiles row = got.get(0);
        assertEquals(a.getPath(), row.getPath());
        assertEquals(100, row.getSize());
        assertEquals(1600000000000L, row.getModifiedDate());
        assertTrue(row.getDateTime() > 0);

        AllFiles gone = new AllFiles();
        gone.setPath(new File(a.getParent(), "gone.ppt").getPath());
        // The favourites hold one path that does not exist on disk plus the real a.ppt. After
        // start FavNum reads "(1)", and the reloaded list has a.ppt at index 0, so the missing
        // entry was dropped from storage too.
        AppPref.saveFavouriteList(ctx, Arrays.asList(gone, row));
        AppPref.saveRecentList(ctx, Arrays.asList(got.get(1)));
        MainActivity main = TestSupport.startMain();
        TestSupport.waitFor(() -> main.binding.txtTotalAllFile.getText().toString().equals("(3)"));
        assertEquals("(1)", main.binding.FavNum.getText().toString());
        assertEquals("(1)", main.binding.ResNum.getText().toString());
        List<AllFiles> favs = AppPref.getFavouriteList(ctx);
        // indexOf finds the reloaded copy, so AllFiles equality compares content rather than
        // identity. The next check shows it still tells b.pptx apart from a.ppt.
        assertEquals(0, favs.indexOf(row));
        assertNotEquals(favs.get(0), got.get(1));
    }

    @Test
    public void withoutAccessTheDialogAsksForItOrFinishes() throws Exception {
        TestSupport.addStorageVolume();
        TestSupport.writeFile("a.pptx", new byte[10]);
        TestSupport.setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        MainActivity first = TestSupport.startMain();
        // Access is denied but a storage volume exists, so the main screen opens the permission
        // dialog. Cancelling it finishes the activity.
        assertTrue(first.dialogPermission.isShowing());
        first.permissionsBinding.cardPermissionCancel.performClick();
        assertTrue(first.isFinishing());

        MainActivity main = TestSupport.startMain();
        Intent chooser = askAccess(main);
        Intent settings = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:com.drarovik.reader", settings.getDataString());
        // Returning while access is still denied brings the dialog back without finishing.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertTrue(main.dialogPermission.isShowing());
        assertFalse(main.isFinishing());

        chooser = askAccess(main);
        TestSupport.setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        // This result is also RESULT_CANCELED, yet the dialog closes and the count loads. So the
        // main screen checks the access state itself, not the result code.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertFalse(main.dialogPermission.isShowing());
        TestSupport.waitFor(() -> main.binding.txtTotalAllFile.getText().toString().equals("(1)"));
    }

    @Test
    public void allFilesListsSearchesAndSorts() throws Exception {
        TestSupport.grantAllFilesAccess();
        // Sizes of 300, 100 and 200 bytes with modified times of 1000000, 3000000 and 2000000 ms
        // give each sort key a different order.
        TestSupport.writeFile("b.pptx", new byte[300]).setLastModified(1000000);
        TestSupport.writeFile("Docs/a.ppt", new byte[100]).setLastModified(3000000);
        TestSupport.writeFile("c.pptx", new byte[200]).setLastModified(2000000);
        AllFileScreen s = openAll(TestSupport.startMain());
        assertEquals(Arrays.asList("a.ppt", "b.pptx", "c.pptx"), TestSupport.fileNames(s.adapter.getList()));
        assertEquals(View.GONE, s.binding.allFileNoData.getVisibility());
        assertEquals("a.ppt", ((TextView) TestSupport.row(s.binding.rvAll, 0).findViewById(R.id.txtName)).getText().toString());
        assertTrue(((TextView) TestSupport.row(s.binding.rvAll, 0).findViewById(R.id.txtDetails)).getText().toString().contains("100 B"));
        // Setting dateTime to each file's size makes the creation-date order predictable: b.pptx
        // 300, c.pptx 200, a.ppt 100.
        for (AllFiles f : s.adapter.getList()) {
            f.setDateTime(f.getSize());
        }
        shadowOf(s).clickMenuItem(R.id.sort);
        // Confirming the sheet without picking anything applies its preselected sort, which here
        // yields 300, 200, 100, a descending order.
        ShadowDialog.getLatestDialog().findViewById(R.id.SortOk).performClick();
        assertEquals(Arrays.asList("b.pptx", "c.pptx", "a.ppt"), TestSupport.fileNames(s.adapter.getList()));

        shadowOf(s).clickMenuItem(R.id.search);
        // "B" matches only b.pptx, so the search ignores case. The blank query that follows brings
        // back all three rows.
        s.searchView.setQuery("B", false);
        assertEquals(Arrays.asList("b.pptx"), TestSupport.fileNames(s.adapter.getList()));
        s.searchView.setQuery(" ", false);
        assertEquals(3, s.adapter.getList().size());

        // Size ascending gives a.ppt 100, c.pptx 200, b.pptx 300, and the sheet closes after
        // SortOk.
        assertEquals(Arrays.asList("a.ppt", "c.pptx", "b.pptx"), sort(s, R.id.cardSize, R.id.cardAsc));
        assertFalse(s.dialog.isShowing());
        assertEquals(Arrays.asList("c.pptx", "b.pptx", "a.ppt"), sort(s, R.id.cardName, R.id.cardDes));
        // Modified ascending gives b.pptx 1000000, c.pptx 2000000, a.ppt 3000000.
        assertEquals(Arrays.asList("b.pptx", "c.pptx", "a.ppt"), sort(s, R.id.cardModified, R.id.cardAsc));
        assertEquals(Arrays.asList("b.pptx", "c.pptx", "a.ppt"), sort(s, R.id.cardCreateDate, R.id.cardDes));
        // Reopening the sheet shows the radio states of the last confirmed sort, creation date
        // descending.
        shadowOf(s).clickMenuItem(R.id.sort);
        assertEquals(R.drawable.radio_button_on, shadowOf(s.sortBinding.imgDateDsc.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.radio_button_off, shadowOf(s.sortBinding.imgNameAsc.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.radio_button_on, shadowOf(s.sortBinding.imgSizeDsc.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void openAndStarJoinRecentsAndFavourites() throws Exception {
        TestSupport.grantAllFilesAccess();
        File deck = TestSupport.writeFile("deck.pptx", new byte[10]);
        MainActivity main = TestSupport.startMain();
        AllFileScreen s = openAll(main);
        // Tapping the star marks row 0 as a favourite, switches its drawable to star_on and saves
        // the path in the favourites at once.
        TestSupport.row(s.binding.rvAll, 0).findViewById(R.id.imgFav).performClick();
        assertEquals(R.drawable.star_on, starOf(s));
        assertEquals(deck.getPath(), AppPref.getFavouriteList(ctx).get(0).getPath());

        TestSupport.row(s.binding.rvAll, 0).performClick();
        ViewerScreen viewer = TestSupport.next(s, ViewerScreen.class);
        // ViewerScreen gets the plain file path, while the PDF below is passed as a file: Uri
        // string. Opening the deck also puts it at the head of the recent list.
        assertEquals(deck.getPath(), viewer.getIntent().getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals("deck.pptx", viewer.getIntent().getStringExtra("KEY_SELECTED_FILE_NAME"));
        assertEquals(deck.getPath(), AppPref.getRecentList(ctx).get(0).getPath());
        File pdf = TestSupport.writeFile("doc.pdf", new byte[10]);
        // The PDF is written after the list has loaded and is opened through AppConstant.openFile
        // directly, which routes a .pdf name to PdfViewActivity.
        AppConstant.openFile(s, "doc.pdf", pdf.getPath());
        PdfViewActivity pdfView = TestSupport.next(s, PdfViewActivity.class);
        assertEquals(Uri.fromFile(pdf).toString(), pdfView.getIntent().getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals("doc.pdf", pdfView.getIntent().getStringExtra("KEY_SELECTED_FILE_NAME"));

        s.onBackPressed();
        // Backing out of AllFileScreen and handing its result to main refreshes both counts.
        // Reopening the list then shows the favourite flag read back from preferences.
        TestSupport.returnResult(main, s);
        assertEquals("(1)", main.binding.FavNum.getText().toString());
        assertEquals("(1)", main.binding.ResNum.getText().toString());
        AllFileScreen again = openAll(main);
        assertTrue(again.adapter.getList().get(0).isFavourite());
        assertEquals(R.drawable.star_on, starOf(again));
    }

    @Test
    public void rowMenuShowsInfoSharesAndRenames() throws Exception {
        TestSupport.grantAllFilesAccess();
        File deck = TestSupport.writeFile("deck.pptx", new byte[50]);
        AllFileScreen s = openAll(TestSupport.startMain());
        TestSupport.clickRowMenuItem(s.binding.rvAll, 0, R.id.info_file);
        String info = String.join("\n", TestSupport.collectTexts(s.dilogInfoBinding.getRoot()));
        // The expected size and date strings come from the same FileUtils helpers, so the check
        // does not depend on their format.
        for (String shown : new String[]{"deck.pptx", deck.getPath(), FileUtils.readableSize(50), FileUtils.readableDate(deck.lastModified())}) {
            assertTrue(info, info.contains(shown));
        }

        TestSupport.clickRowMenuItem(s.binding.rvAll, 0, R.id.ShareFile);
        Intent send = TestSupport.intentInsideChooser(s);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Shared files leave as content: URIs under the app's provider authority, not as file
        // paths.
        assertEquals("content://com.drarovik.reader.provider", uri.getScheme() + "://" + uri.getAuthority());

        TestSupport.clickRowMenuItem(s.binding.rvAll, 0, R.id.Rename);
        assertEquals("deck.pptx", s.renameBinding.etName.getText().toString());
        s.renameBinding.etName.setText("");
        s.renameBinding.cardSave.performClick();
        // An empty name is refused with a toast, leaving the dialog open and the file in place.
        assertEquals("File Name Shouldn't be Empty", ShadowToast.getTextOfLatestToast());
        assertTrue(s.renameDialog.isShowing() && deck.exists());
        s.renameBinding.etName.setText("talk");
        s.renameBinding.cardSave.performClick();
        // The typed name "talk" has no extension, yet the file becomes talk.pptx, so the original
        // extension is kept. The media scanner is told of the new path.
        File talk = new File(deck.getParent(), "talk.pptx");
        assertTrue(talk.exists() && !deck.exists());
        assertEquals(Arrays.asList("talk.pptx"), TestSupport.fileNames(s.adapter.getList()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(talk.getPath()));

        // Once the file is no longer at its listed path, renaming is refused and the row keeps its
        // name.
        TestSupport.renameMovedAway(s.binding.rvAll, talk, name -> {
            s.renameBinding.etName.setText(name);
            s.renameBinding.cardSave.performClick();
        });
        assertEquals(Arrays.asList("talk.pptx"), TestSupport.fileNames(s.adapter.getList()));
    }

    @Test
    public void whileSearchingSelectionAndDeletesActOnTheShownRows() throws Exception {
        File[] abc = threeDocuments();
        File a = abc[0], b = abc[1], c = abc[2];
        AllFileScreen s = openAll(TestSupport.startMain());
        shadowOf(s).clickMenuItem(R.id.search);
        s.searchView.setQuery("c", false);
        // Counting starts after filtering to "c". The count is still 2 after the later filter to
        // "b", so search changes are not reported as removals.
        int[] removed = TestSupport.countRemovals(s.adapter);
        TestSupport.row(s.binding.rvAll, 0).performLongClick();
        // The action mode callback is called directly instead of tapping the action bar item.
        s.callback.onActionItemClicked(s.actionMode, s.actionMode.getMenu().findItem(R.id.card_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        // Only the selected, shown row goes: c.pptx is deleted and a.pptx stays.
        assertTrue(a.exists() && !c.exists());
        assertEquals(1, removed[0]);

        s.searchView.setQuery("b", false);
        TestSupport.clickRowMenuItem(s.binding.rvAll, 0, R.id.Delete_file);
        s.deleteBinding.cardDelete.performClick();
        assertFalse(b.exists());
        assertEquals(2, removed[0]);
        s.searchView.setQuery("", false);
        // Clearing the search shows that both deletes also left the full list, not only the
        // filtered view.
        assertEquals(Arrays.asList("a.pptx"), TestSupport.fileNames(s.adapter.getList()));
    }

    @Test
    public void deleteOneOrManyAndBackReturnsTheCount() throws Exception {
        File[] abc = threeDocuments();
        File a = abc[0], b = abc[1], c = abc[2];
        MainActivity main = TestSupport.startMain();
        // Waiting for the count ensures all three files were found before the list opens.
        TestSupport.waitFor(() -> main.binding.txtTotalAllFile.getText().toString().equals("(3)"));
        AllFileScreen s = openAll(main);

        TestSupport.row(s.binding.rvAll, 0).performLongClick();
        // With action mode on, a plain tap adds the row to the selection instead of opening it,
        // which gives "Selected 2".
        TestSupport.row(s.binding.rvAll, 1).performClick();
        assertEquals("Selected 2", s.actionMode.getTitle().toString());
        assertEquals(View.VISIBLE, TestSupport.row(s.binding.rvAll, 1).findViewById(R.id.imgSelect).getVisibility());
        Menu menu = s.actionMode.getMenu();
        s.callback.onActionItemClicked(s.actionMode, menu.findItem(R.id.Card_share));
        // Unlike the row-menu share, the multi-file share starts ACTION_SEND_MULTIPLE directly,
        // not through a chooser, with one stream per selected file.
        Intent share = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        s.callback.onActionItemClicked(s.actionMode, menu.findItem(R.id.card_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.cardDelete).performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(Arrays.asList("c.pptx"), TestSupport.fileNames(s.adapter.getList()));

        TestSupport.clickRowMenuItem(s.binding.rvAll, 0, R.id.Delete_file);
        s.deleteBinding.cardDelete.performClick();
        assertFalse(c.exists());
        assertTrue(s.adapter.getList().isEmpty());
        assertEquals(View.VISIBLE, s.binding.allFileNoData.getVisibility());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(a.getPath(), c.getPath())));
        s.onBackPressed();
        assertTrue(s.isFinishing());
        TestSupport.returnResult(main, s);
        // The result handed back makes main reload the all-files count to "(0)".
        assertEquals("(0)", main.binding.txtTotalAllFile.getText().toString());
    }

    /**
     * Grants access and writes three 10-byte files at the storage root, returned in the order a,
     * b, c.
     */
    private static File[] threeDocuments() throws IOException {
        TestSupport.grantAllFilesAccess();
        return new File[]{TestSupport.writeFile("a.pptx", new byte[10]), TestSupport.writeFile("b.pptx", new byte[10]),
                TestSupport.writeFile("c.pptx", new byte[10])};
    }

    private static Intent askAccess(MainActivity main) {
        main.permissionsBinding.cardPermission.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser;
    }

    /**
     * The progress bar turning GONE marks the end of the screen's document search.
     */
    private static AllFileScreen openAll(MainActivity main) {
        AllFileScreen s = TestSupport.openCard(main, R.id.all_file, AllFileScreen.class);
        TestSupport.waitFor(() -> s.binding.progressBar.getVisibility() == View.GONE);
        return s;
    }

    private static int starOf(AllFileScreen s) {
        return shadowOf(((ImageView) TestSupport.row(s.binding.rvAll, 0).findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> sort(AllFileScreen s, int by, int direction) {
        TestSupport.sortBy(s, by, direction);
        return TestSupport.fileNames(s.adapter.getList());
    }
}
