/*
 * Robolectric tests for the Recent and Favourite screens. Their lists are saved in AppPref, while
 * the same documents also appear as folder rows in the database and in main's pptList. Each test
 * seeds real files under Docs and saved lists through doc(), savedFavourites() and inFolder(). It
 * then stars, renames, deletes, searches and sorts on one screen and checks that every other store
 * follows. The main field is set in each test and used by back(), which returns the screen's
 * result to main so its counters refresh.
 */
package com.drarovik.reader.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.TestSupport;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.model.AllFiles;
import com.drarovik.reader.model.AllFolder;
import com.drarovik.reader.model.FolderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentFavouriteTest {
    /**
     * Application context used for preferences and the database, so data written here is what the
     * screens read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        TestSupport.grantAllFilesAccess();
    }

    @Test
    public void emptyListsShowTheirEmptyState() {
        main = TestSupport.startMain();
        RecentScreen recent = TestSupport.openCard(main, R.id.recent_file, RecentScreen.class);
        assertEquals(View.VISIBLE, recent.binding.relNoData.getVisibility());
        assertEquals(View.GONE, recent.binding.recyclerRecetn.getVisibility());
        FavouriteScreen fav = TestSupport.openCard(main, R.id.favourite_file, FavouriteScreen.class);
        assertEquals(View.VISIBLE, fav.binding.FavNoData.getVisibility());
        assertEquals(View.GONE, fav.binding.recyclerFavourite.getVisibility());
    }

    @Test
    public void recentListsSearchesSortsOpensAndShowsInfoAndShares() throws Exception {
        // Saved in this order: b is 300 bytes on day 2, a.ppt is 100 bytes on day 3, and c is 200
        // bytes on day 1. The screen first shows them unsorted, in saved order.
        List<AllFiles> rows = Arrays.asList(doc("b.pptx", 300, 2), doc("a.ppt", 100, 3), doc("c.pptx", 200, 1));
        AppPref.saveRecentList(app, rows);
        main = TestSupport.startMain();
        assertEquals("(3)", main.binding.ResNum.getText().toString());
        RecentScreen recent = TestSupport.openCard(main, R.id.recent_file, RecentScreen.class);
        assertEquals(View.GONE, recent.binding.relNoData.getVisibility());
        assertEquals(Arrays.asList("b.pptx", "a.ppt", "c.pptx"), TestSupport.fileNames(recent.adapter.getList()));

        shadowOf(recent).clickMenuItem(R.id.search);
        // Search ignores case, so "A." matches only a.ppt, and a blank query shows all three
        // again.
        recent.searchView.setQuery("A.", false);
        assertEquals(Arrays.asList("a.ppt"), TestSupport.fileNames(recent.adapter.getList()));
        recent.searchView.setQuery(" ", false);
        assertEquals(3, recent.adapter.getItemCount());

        TestSupport.sortBy(recent, R.id.cardName, R.id.cardAsc);
        assertEquals(Arrays.asList("a.ppt", "b.pptx", "c.pptx"), TestSupport.fileNames(recent.adapter.getList()));

        // After the name sort the rows are a.ppt, b.pptx and c.pptx. Row 1 is therefore b, which
        // is rows.get(0), and row 0 is a, which is rows.get(1).
        TestSupport.row(recent.binding.recyclerRecetn, 1).performClick();
        assertOpened(recent, rows.get(0));
        TestSupport.clickRowMenuItem(recent.binding.recyclerRecetn, 0, R.id.open_file);
        assertOpened(recent, rows.get(1));
        TestSupport.clickRowMenuItem(recent.binding.recyclerRecetn, 2, R.id.info_file);
        assertInfo(recent.dilogInfoBinding.getRoot(), rows.get(2));
        TestSupport.clickRowMenuItem(recent.binding.recyclerRecetn, 2, R.id.ShareFile);
        assertShared(recent, rows.get(2));
    }

    /**
     * The three documents are both recents and folder rows. The star, rename and delete actions on
     * Recent must update the favourites, the recents, the database rows and main's pptList.
     */
    @Test
    public void recentStarRenameDeleteReachDatabaseFavouritesAndMain() throws Exception {
        AppPref.saveRecentList(app, Arrays.asList(doc("a.pptx", 10, 1), doc("b.pptx", 20, 2), doc("c.pptx", 30, 3)));
        int folder = inFolder("a.pptx", "b.pptx", "c.pptx");
        main = TestSupport.startMain();
        // Main fills pptList asynchronously from storage. The test waits for all three so the
        // rename check against pptList is meaningful.
        TestSupport.waitFor(() -> main.pptList.size() == 3);
        RecentScreen recent = TestSupport.openCard(main, R.id.recent_file, RecentScreen.class);
        RecyclerView rv = recent.binding.recyclerRecetn;

        // Taps on rows 0, 1, 2 and then 1 again star a, b and c and then unstar b, which leaves a
        // and c as favourites.
        for (int i : new int[]{0, 1, 2, 1}) {
            TestSupport.row(rv, i).findViewById(R.id.imgFav).performClick();
        }
        assertEquals(Arrays.asList("a.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertTrue(AppPref.getRecentList(app).get(0).isFavourite());
        assertFalse(AppPref.getRecentList(app).get(1).isFavourite());
        assertTrue(rows(folder).get(0).isFavourite());
        assertFalse(rows(folder).get(1).isFavourite());

        TestSupport.clickRowMenuItem(rv, 0, R.id.Rename);
        assertEquals("a.pptx", recent.renameBinding.etName.getText().toString());
        recent.renameBinding.etName.setText("deck.pptx");
        recent.renameBinding.cardSave.performClick();
        File renamed = new File(docs(), "deck.pptx");
        assertTrue(renamed.exists());
        assertFalse(new File(docs(), "a.pptx").exists());
        assertEquals(Arrays.asList("deck.pptx", "b.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getRecentList(app)));
        assertEquals(Arrays.asList("deck.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertEquals(renamed.getPath(), AppPref.getFavouriteList(app).get(0).getPath());
        assertEquals("deck.pptx", rows(folder).get(0).getFname());
        assertEquals(renamed.getPath(), rows(folder).get(0).getFpath());
        // The probe AllFiles holds only a path, so this checks that pptList now holds an entry for
        // the new path and none for the old one.
        assertTrue(main.pptList.contains(file(renamed.getPath())));
        assertFalse(main.pptList.contains(file(new File(docs(), "a.pptx").getPath())));

        TestSupport.clickRowMenuItem(rv, 0, R.id.Rename);
        recent.renameBinding.etName.setText("b");
        recent.renameBinding.cardSave.performClick();
        // This toast differs in case from the folder screen's, "Name already available", so the
        // two screens cannot share one expected string.
        assertEquals("Name already available", ShadowToast.getTextOfLatestToast());
        TestSupport.renameMovedAway(rv, renamed, name -> {
            recent.renameBinding.etName.setText(name);
            recent.renameBinding.cardSave.performClick();
        });
        assertEquals(renamed.getPath(), AppPref.getFavouriteList(app).get(0).getPath());

        TestSupport.clickRowMenuItem(rv, 0, R.id.Delete_file);
        recent.deleteBinding.cardDelete.performClick();
        // Deleting from Recent removes the entry from the recents, the favourites and the database
        // rows, so the folder keeps 2 rows with b first.
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), TestSupport.fileNames(recent.adapter.getList()));
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getRecentList(app)));
        assertEquals(Arrays.asList("c.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertEquals(2, rows(folder).size());
        assertEquals("b.pptx", rows(folder).get(0).getFname());

        // Main's counters update only once the screen's result is returned, giving 2 recents and 1
        // favourite.
        back(recent, recent.binding.resBack);
        assertEquals("(2)", main.binding.ResNum.getText().toString());
        assertEquals("(1)", main.binding.FavNum.getText().toString());
    }

    @Test
    public void favouriteListsSearchesSortsOpensAndShowsInfoAndShares() throws Exception {
        // The same three documents as the recent test, all starred and saved as favourites only.
        List<AllFiles> rows = Arrays.asList(doc("b.pptx", 300, 2), doc("a.ppt", 100, 3), doc("c.pptx", 200, 1));
        for (AllFiles row : rows) {
            row.setFavourite(true);
        }
        AppPref.saveFavouriteList(app, rows);
        main = TestSupport.startMain();
        assertEquals("(3)", main.binding.FavNum.getText().toString());
        FavouriteScreen fav = TestSupport.openCard(main, R.id.favourite_file, FavouriteScreen.class);
        assertEquals(View.GONE, fav.binding.FavNoData.getVisibility());
        assertEquals(Arrays.asList("b.pptx", "a.ppt", "c.pptx"), TestSupport.fileNames(fav.adapter.getList()));

        shadowOf(fav).clickMenuItem(R.id.search);
        // "C.P" in any case must match only c.pptx, and an empty query restores all three.
        fav.searchView.setQuery("C.P", false);
        assertEquals(Arrays.asList("c.pptx"), TestSupport.fileNames(fav.adapter.getList()));
        fav.searchView.setQuery("", false);
        assertEquals(3, fav.adapter.getItemCount());

        TestSupport.sortBy(fav, R.id.cardSize, R.id.cardAsc);
        // Size ascending gives a(100), c(200), b(300). Row 2 is b, which is rows.get(0), row 0 is
        // a, which is rows.get(1), and row 1 is c, which is rows.get(2).
        assertEquals(Arrays.asList("a.ppt", "c.pptx", "b.pptx"), TestSupport.fileNames(fav.adapter.getList()));

        TestSupport.row(fav.binding.recyclerFavourite, 2).performClick();
        assertOpened(fav, rows.get(0));
        TestSupport.clickRowMenuItem(fav.binding.recyclerFavourite, 0, R.id.open_file);
        assertOpened(fav, rows.get(1));
        TestSupport.clickRowMenuItem(fav.binding.recyclerFavourite, 1, R.id.info_file);
        assertInfo(fav.dilogInfoBinding.getRoot(), rows.get(2));
        TestSupport.clickRowMenuItem(fav.binding.recyclerFavourite, 1, R.id.ShareFile);
        assertShared(fav, rows.get(2));
    }

    /**
     * Starting from a, b and c starred everywhere, actions on Favourite must flow out to the
     * recents, the database rows and pptList.
     */
    @Test
    public void favouriteUnfavouriteRenameRemoveReachDatabaseRecentsAndMain() throws Exception {
        List<AllFiles> rows = savedFavourites();
        int folder = inFolder("a.pptx", "b.pptx", "c.pptx");
        for (AllFiles row : rows) {
            // The database favourite flag is set by path, so the folder rows start starred like
            // the saved lists.
            AppDatabase.getInstance(app).fileDao().setFavouriteUsingPath(row.getPath(), true);
        }
        main = TestSupport.startMain();
        TestSupport.waitFor(() -> main.pptList.size() == 3);
        FavouriteScreen fav = TestSupport.openCard(main, R.id.favourite_file, FavouriteScreen.class);
        RecyclerView rv = fav.binding.recyclerFavourite;

        TestSupport.row(rv, 0).findViewById(R.id.imgFav).performClick();
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), TestSupport.fileNames(fav.adapter.getList()));
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertFalse(AppPref.getRecentList(app).get(0).isFavourite());
        assertFalse(rows(folder).get(0).isFavourite());

        TestSupport.clickRowMenuItem(rv, 0, R.id.Rename);
        // The new name is given without an extension, and the saved name becomes deck.pptx. In the
        // recents the entry keeps its place at index 1.
        fav.renameBinding.etName.setText("deck");
        fav.renameBinding.cardSave.performClick();
        File renamed = new File(docs(), "deck.pptx");
        assertTrue(renamed.exists());
        assertEquals(Arrays.asList("deck.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertEquals(Arrays.asList("a.pptx", "deck.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getRecentList(app)));
        assertEquals(renamed.getPath(), AppPref.getRecentList(app).get(1).getPath());
        assertEquals(renamed.getPath(), rows(folder).get(1).getFpath());
        assertEquals("deck.pptx", rows(folder).get(1).getFname());
        assertTrue(main.pptList.contains(file(renamed.getPath())));
        TestSupport.renameMovedAway(rv, renamed, name -> {
            fav.renameBinding.etName.setText(name);
            fav.renameBinding.cardSave.performClick();
        });
        assertEquals(Arrays.asList("deck.pptx", "c.pptx"), TestSupport.fileNames(fav.adapter.getList()));

        // Delete on the favourite screen only unstars. c.pptx stays on disk, and the recents and
        // all 3 database rows remain with the flag cleared.
        TestSupport.clickRowMenuItem(rv, 1, R.id.Delete_file);
        fav.deleteBinding.cardDelete.performClick();
        assertEquals(Arrays.asList("deck.pptx"), TestSupport.fileNames(fav.adapter.getList()));
        assertEquals(Arrays.asList("deck.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertTrue(new File(docs(), "c.pptx").exists());
        assertFalse(AppPref.getRecentList(app).get(2).isFavourite());
        assertFalse(rows(folder).get(2).isFavourite());
        assertEquals(3, rows(folder).size());
        TestSupport.row(rv, 0).findViewById(R.id.imgFav).performClick();
        assertTrue(AppPref.getFavouriteList(app).isEmpty());

        // After the result is returned, main counts 0 favourites and still 3 recents.
        back(fav, fav.binding.FavBack);
        assertEquals("(0)", main.binding.FavNum.getText().toString());
        assertEquals("(3)", main.binding.ResNum.getText().toString());
    }

    /**
     * While the lists are filtered, stars and deletes must change the full saved lists, not only
     * the rows on screen.
     */
    @Test
    public void whileSearchingStarsAndDeletesKeepTheWholeLists() throws Exception {
        List<AllFiles> rows = savedFavourites();
        main = TestSupport.startMain();
        FavouriteScreen fav = TestSupport.openCard(main, R.id.favourite_file, FavouriteScreen.class);
        shadowOf(fav).clickMenuItem(R.id.search);
        fav.searchView.setQuery("c.", false);
        // With the filter at "c.", row 0 is c. Unstarring it leaves a and b favourite and clears
        // c's flag in the recents.
        TestSupport.row(fav.binding.recyclerFavourite, 0).findViewById(R.id.imgFav).performClick();
        assertEquals(Arrays.asList("a.pptx", "b.pptx"), TestSupport.fileNames(AppPref.getFavouriteList(app)));
        assertTrue(AppPref.getRecentList(app).get(0).isFavourite());
        assertFalse(AppPref.getRecentList(app).get(2).isFavourite());

        RecentScreen recent = TestSupport.openCard(main, R.id.recent_file, RecentScreen.class);
        shadowOf(recent).clickMenuItem(R.id.search);
        recent.searchView.setQuery("b.", false);
        // Unstarring b from the filtered recents changes only its flag; the recents still hold all
        // three.
        TestSupport.row(recent.binding.recyclerRecetn, 0).findViewById(R.id.imgFav).performClick();
        assertEquals(3, AppPref.getRecentList(app).size());
        assertFalse(AppPref.getRecentList(app).get(1).isFavourite());
        recent.searchView.setQuery("a.", false);
        TestSupport.clickRowMenuItem(recent.binding.recyclerRecetn, 0, R.id.Delete_file);
        recent.deleteBinding.cardDelete.performClick();
        // Deleting a while filtered to "a." removes only a from the saved recents.
        assertEquals(Arrays.asList("b.pptx", "c.pptx"), TestSupport.fileNames(AppPref.getRecentList(app)));
    }

    /** a, b and c in Docs, starred and saved as both the favourites and the recents. */
    private List<AllFiles> savedFavourites() throws Exception {
        // Day numbers become timestamps in doc(), so a, b and c are dated days 1, 2 and 3.
        List<AllFiles> rows = Arrays.asList(doc("a.pptx", 10, 1), doc("b.pptx", 20, 2), doc("c.pptx", 30, 3));
        for (AllFiles row : rows) {
            row.setFavourite(true);
        }
        AppPref.saveFavouriteList(app, rows);
        AppPref.saveRecentList(app, rows);
        return rows;
    }

    private File docs() {
        // The same Docs folder that doc() writes into, used to build the expected paths after a
        // rename.
        return new File(android.os.Environment.getExternalStorageDirectory(), "Docs");
    }

    private AllFiles doc(String name, int size, long day) throws Exception {
        // Writes a real file of the given byte count so rename, info and share work on disk.
        File f = TestSupport.writeFile("Docs/" + name, new byte[size]);
        AllFiles row = file(f.getPath());
        row.setName(name);
        row.setSize(size);
        // Turns a day number into milliseconds; for example, day 2 gives 2 × 86400000 = 172800000.
        row.setDateTime(day * 86400000L);
        row.setModifiedDate(day * 86400000L);
        return row;
    }

    private static AllFiles file(String path) {
        // Only the path is set. It is used both to build rows and as a probe in the pptList
        // checks.
        AllFiles row = new AllFiles();
        row.setPath(path);
        return row;
    }

    /**
     * Creates one folder named "Work" and adds a row for each name with only a name and a Docs
     * path. It returns the new id for rows().
     */
    private int inFolder(String... names) {
        AppDatabase db = AppDatabase.getInstance(app);
        int id = (int) db.folderDao().insert(new FolderModel("Work"));
        for (String name : names) {
            AllFolder row = new AllFolder();
            row.setFolderId(id);
            row.setFname(name);
            row.setFpath(new File(docs(), name).getPath());
            db.fileDao().insertFile(row);
        }
        return id;
    }

    private List<AllFolder> rows(int folder) {
        return AppDatabase.getInstance(app).fileDao().getAllFile(folder);
    }

    private void back(Activity screen, View backButton) {
        // Clicks the screen's back button, checks the screen finishes and hands its result to main
        // so main's counters refresh.
        backButton.performClick();
        assertTrue(screen.isFinishing());
        TestSupport.returnResult(main, screen);
    }

    private static void assertOpened(Activity screen, AllFiles row) {
        // Takes the next started activity from the queue. The viewer must receive the row's path
        // and name as extras.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewerScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(row.getPath(), intent.getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals(row.getName(), intent.getStringExtra("KEY_SELECTED_FILE_NAME"));
    }

    private static void assertInfo(View root, AllFiles row) {
        // Runs pending main-looper tasks so the info dialog's text fields are filled before they
        // are read.
        TestSupport.idle();
        List<String> texts = TestSupport.collectTexts(root);
        // Only checks that each expected text appears somewhere in the dialog, not which view
        // holds it.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(row.getName(), row.getPath(),
                FileUtils.readableSize(row.getSize()), FileUtils.readableDate(row.getModifiedDate()))));
    }

    private static void assertShared(Activity screen, AllFiles row) {
        // The shared stream must be a URI from the app's provider authority whose path ends in the
        // Docs file name.
        Intent send = TestSupport.intentInsideChooser(screen);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.drarovik.reader.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Docs/" + row.getName()));
    }
}
