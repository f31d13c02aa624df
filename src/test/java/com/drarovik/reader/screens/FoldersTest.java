/*
 * Robolectric tests for the folder feature. MyGroupListActivity creates and lists folders,
 * AllFolderActivity shows the documents in one folder, and SelectActivity adds ticked documents to
 * a folder. Helpers seed folder and file rows straight into the app database and write real files
 * on external storage through TestSupport. Each test then drives the screens and checks the
 * adapter list, the toasts, the files on disk and the stored rows. Results from child screens
 * reach their parent only when TestSupport.returnResult is called, so parent refreshes are checked
 * after that call.
 */
package com.drarovik.reader.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.TestSupport;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.model.AllFolder;
import com.drarovik.reader.model.FolderModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {

    @Before
    public void setUp() {
        TestSupport.resetStatics();
        TestSupport.grantAllFilesAccess();
    }

    /**
     * An empty name shows a toast, leaves the dialog open and stores nothing. " Work " is saved
     * trimmed to "Work". The new row opens AllFolderActivity with its list position as "pos". Once
     * the group screen's result is returned to main, main shows a count of "(1)" and lists the
     * folder.
     */
    @Test
    public void folderCardCreatesAndOpensFoldersAndMainCountsThem() {
        MainActivity main = TestSupport.startMain();
        MyGroupListActivity group = TestSupport.openCard(main, R.id.folder, MyGroupListActivity.class);
        assertEquals(View.VISIBLE, group.binding.relNoData.getVisibility());
        group.binding.addFolder.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.cardSave).performClick();
        assertEquals("Please enter folder name", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertEquals(0, db().folderDao().getFolderCount());
        ((EditText) add.findViewById(R.id.etName)).setText(" Work ");
        add.findViewById(R.id.cardSave).performClick();
        assertFalse(add.isShowing());
        assertEquals(View.GONE, group.binding.relNoData.getVisibility());
        View row = TestSupport.row(group.binding.rvGroup, 0);
        assertEquals("Work", ((TextView) row.findViewById(R.id.txtFolderName)).getText().toString());
        row.performClick();
        AllFolderActivity folder = TestSupport.next(group, AllFolderActivity.class);
        assertEquals("Work", folder.binding.textTitle.getText().toString());
        assertEquals(0, folder.getIntent().getIntExtra("pos", -1));
        assertEquals(View.VISIBLE, folder.binding.relnodata.getVisibility());
        group.binding.AllBack.performClick();
        assertTrue(group.isFinishing());
        TestSupport.returnResult(main, group);
        assertEquals("(1)", main.binding.FolderNum.getText().toString());
        assertEquals("Work", main.adapter.getList().get(0).getName());
    }

    /**
     * Filtering ignores case, so "WO" keeps only "Work". The filter applies asynchronously, hence
     * the wait. Close restores both folders and hides the search bar. Row 1 is "Home", so rows
     * keep insertion order. The last step checks that the addFolder card also opens the group
     * list.
     */
    @Test
    public void mainFolderListFiltersByNameAndCloseRestoresIt() {
        folder("Work");
        folder("Home");
        MainActivity main = TestSupport.startMain();
        assertEquals(2, main.adapter.getItemCount());
        main.binding.btnSearch.performClick();
        assertEquals(View.VISIBLE, main.binding.Rsearch.getVisibility());
        main.binding.etSearch.setText("WO");
        TestSupport.waitFor(() -> main.adapter.getItemCount() == 1);
        assertEquals("Work", main.adapter.getList().get(0).getName());
        main.binding.btnClose.performClick();
        assertEquals(2, main.adapter.getItemCount());
        assertEquals(View.GONE, main.binding.Rsearch.getVisibility());
        TestSupport.row(main.binding.rvFolder, 1).performClick();
        assertEquals("Home", TestSupport.next(main, AllFolderActivity.class).binding.textTitle.getText().toString());
        TestSupport.openCard(main, R.id.addFolder, MyGroupListActivity.class);
    }

    @Test
    public void selectActivityAddsTickedDocumentsToTheFolder() throws IOException {
        // Four files are written but only the three .ppt and .pptx files are expected in the
        // picker; notes.txt must be left out.
        TestSupport.writeFile("Docs/a.pptx", new byte[10]);
        TestSupport.writeFile("Docs/b.ppt", new byte[10]);
        TestSupport.writeFile("c.pptx", new byte[10]);
        TestSupport.writeFile("notes.txt", new byte[10]);
        int id = folder("Work").getId();
        AllFolderActivity folder = openFolder(0);
        assertEquals(View.VISIBLE, folder.binding.relnodata.getVisibility());
        assertEquals(View.GONE, folder.binding.frmMainBannerView.getVisibility());
        // Checks the layout keeps the add button below the toolbar rather than overlapping it.
        assertTrue(folder.binding.addFiles.getTop() >= folder.binding.rrToolbar.getBottom());
        folder.binding.addFiles.performClick();
        SelectActivity select = TestSupport.next(folder, SelectActivity.class);
        TestSupport.waitFor(() -> select.adapter.getItemCount() == 3);
        // Rows 0 and 2 are the ones that end up saved as a.pptx and c.pptx, and row 1, b.ppt, must
        // stay unticked.
        TestSupport.row(select.binding.recyclerFiles, 0).performClick();
        TestSupport.row(select.binding.recyclerFiles, 2).performClick();
        assertEquals(View.VISIBLE, TestSupport.row(select.binding.recyclerFiles, 2).findViewById(R.id.imgSelect).getVisibility());
        assertEquals(View.GONE, TestSupport.row(select.binding.recyclerFiles, 1).findViewById(R.id.imgSelect).getVisibility());
        // The menu button saves the ticked files into the database before finishing with RESULT_OK
        // and "added" set true. That is why the two rows are already stored before the result is
        // delivered.
        select.binding.ivMenu.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(shadowOf(select).getResultIntent().getBooleanExtra("added", false));
        assertEquals(2, db().fileDao().getAllFile(id).size());
        TestSupport.returnResult(folder, select);
        assertEquals(View.GONE, folder.binding.relnodata.getVisibility());
        assertEquals("[a.pptx, c.pptx]", names(folder).toString());
        assertEquals("c.pptx", ((TextView) TestSupport.row(folder.binding.AddList, 1).findViewById(R.id.txtName)).getText().toString());
    }

    /**
     * seeded() sets each row's datetime equal to its size: a is 100, b is 3000 and c is 2048.
     * Confirming the sort dialog unchanged gives b, c, a, which is descending on both fields.
     * Search ignores case, and a blank query shows all three again. Sorting by name descending
     * gives c, b, a, and by size ascending gives a(100), c(2048), b(3000). Opening a row adds it
     * to recents once, even on a second open. The star writes the favourite state to the
     * favourites, the recents and the database row, and a second tap clears it.
     */
    @Test
    public void folderListSearchesSortsOpensAndStarsFiles() throws IOException {
        AllFolderActivity folder = seeded();
        assertEquals(View.GONE, folder.binding.relnodata.getVisibility());
        shadowOf(folder).clickMenuItem(R.id.sort);
        ShadowDialog.getLatestDialog().findViewById(R.id.SortOk).performClick();
        assertEquals("[b.pptx, c.pptx, a.pptx]", names(folder).toString());
        folder.binding.rrToolbar.getMenu().findItem(R.id.search).expandActionView();
        folder.searchView.setQuery("C.", false);
        assertEquals("[c.pptx]", names(folder).toString());
        shadowOf(folder).clickMenuItem(R.id.search);
        folder.searchView.setQuery("B.", false);
        assertEquals("[b.pptx]", names(folder).toString());
        folder.searchView.setQuery(" ", false);
        assertEquals(3, folder.adapter.getItemCount());
        // sortBy returns the sort dialog, which must already be closed once the choice is applied.
        assertFalse(TestSupport.sortBy(folder, R.id.cardName, R.id.cardDes).isShowing());
        assertEquals("[c.pptx, b.pptx, a.pptx]", names(folder).toString());
        assertFalse(TestSupport.sortBy(folder, R.id.cardSize, R.id.cardAsc).isShowing());
        assertEquals("[a.pptx, c.pptx, b.pptx]", names(folder).toString());
        String path = folder.adapter.getList().get(0).getFpath();
        TestSupport.row(folder.binding.AddList, 0).performClick();
        Intent open = shadowOf(folder).getNextStartedActivity();
        assertEquals(ViewerScreen.class.getName(), open.getComponent().getClassName());
        assertEquals(path, open.getStringExtra("KEY_SELECTED_FILE_URI"));
        assertEquals(path, AppPref.getRecentList(folder).get(0).getPath());
        TestSupport.row(folder.binding.AddList, 0).performClick();
        TestSupport.row(folder.binding.AddList, 0).findViewById(R.id.imgFav).performClick();
        assertEquals(path, AppPref.getFavouriteList(folder).get(0).getPath());
        assertEquals(1, AppPref.getRecentList(folder).size());
        assertTrue(AppPref.getRecentList(folder).get(0).isFavourite());
        assertTrue(stored(path).isFavourite());
        TestSupport.row(folder.binding.AddList, 0).findViewById(R.id.imgFav).performClick();
        assertTrue(AppPref.getFavouriteList(folder).isEmpty());
        assertFalse(stored(path).isFavourite());
    }

    /**
     * The row menu on the first row, a.pptx, is exercised in turn. Info shows the path, "100 B"
     * for its 100 bytes and the modified date. Share sends a content URI inside a chooser.
     * Renaming to "b" clashes with b.pptx because the original extension is kept, so a toast
     * appears and the file stays. After renameMovedAway, the stored row still reads a.pptx.
     * Renaming to deck.pptx moves the file and updates the row and the database. Delete takes the
     * entry out of the folder but leaves the file on disk.
     */
    @Test
    public void folderRowMenuShowsInfoSharesRenamesAndRemoves() throws IOException {
        AllFolderActivity folder = seeded();
        File a = new File(folder.adapter.getList().get(0).getFpath());
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.info_file);
        assertEquals(a.getPath(), folder.folderInfoBinding.filePath.getText().toString());
        assertEquals("100 B", folder.folderInfoBinding.fileSize.getText().toString());
        assertEquals(FileUtils.readableDate(a.lastModified()), folder.folderInfoBinding.lastModify.getText().toString());
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.ShareFile);
        Intent send = shadowOf(folder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.Rename);
        assertEquals("a.pptx", folder.renameBinding.etName.getText().toString());
        folder.renameBinding.etName.setText("b");
        folder.renameBinding.cardSave.performClick();
        assertEquals("Name Already Available", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
        TestSupport.renameMovedAway(folder.binding.AddList, a, name -> {
            folder.renameBinding.etName.setText(name);
            folder.renameBinding.cardSave.performClick();
        });
        assertEquals("a.pptx", stored(a.getPath()).getFname());
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.Rename);
        folder.renameBinding.etName.setText("deck.pptx");
        folder.renameBinding.cardSave.performClick();
        File deck = new File(a.getParentFile(), "deck.pptx");
        assertTrue(deck.exists() && !a.exists());
        assertEquals("deck.pptx", ((TextView) TestSupport.row(folder.binding.AddList, 0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("deck.pptx", stored(deck.getPath()).getFname());
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.Delete_file);
        folder.deleteBinding.cardDelete.performClick();
        assertEquals("Delete Folder...", ShadowToast.getTextOfLatestToast());
        assertEquals("[b.pptx, c.pptx]", names(folder).toString());
        assertEquals(2, db().fileDao().getAllFile(folder.folderModel.getId()).size());
        assertTrue(deck.exists());

        shadowOf(folder).clickMenuItem(R.id.search);
        folder.searchView.setQuery("c.", false);
        // Counts the adapter's removal notifications, so deleting while the list is filtered to
        // c.pptx must cause exactly one.
        int[] removed = TestSupport.countRemovals(folder.adapter);
        TestSupport.clickRowMenuItem(folder.binding.AddList, 0, R.id.Delete_file);
        folder.deleteBinding.cardDelete.performClick();
        assertEquals(1, removed[0]);
        // Clearing the query shows only b.pptx. The delete made under the filter therefore reached
        // the full list, not just the filtered view.
        folder.searchView.setQuery("", false);
        assertEquals("[b.pptx]", names(folder).toString());
    }

    private static AppDatabase db() {
        // The same database instance for the application context, as the screens under test use
        // it.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    private static FolderModel folder(String name) {
        FolderModel model = new FolderModel(name);
        // The DAO returns the new row id as a long. It is cast to int and stored on the model so
        // callers can link file rows to the folder.
        model.setId((int) db().folderDao().insert(model));
        return model;
    }

    /**
     * Starts a fresh main and taps the folder row at pos. Main lists folders in insertion order,
     * so pos 0 is the first folder inserted.
     */
    private static AllFolderActivity openFolder(int pos) {
        MainActivity main = TestSupport.startMain();
        TestSupport.row(main.binding.rvFolder, pos).performClick();
        return TestSupport.next(main, AllFolderActivity.class);
    }

    private static AllFolderActivity seeded() throws IOException {
        int id = folder("Work").getId();
        // Byte sizes for a, b and c. The same numbers become each row's datetime, so date order
        // and size order agree: a is lowest and b is highest.
        int[] sizes = {100, 3000, 2048};
        for (int i = 0; i < sizes.length; i++) {
            // 'a' + i gives the file names a.pptx, b.pptx and c.pptx for i = 0, 1 and 2.
            File file = TestSupport.writeFile("Docs/" + (char) ('a' + i) + ".pptx", new byte[sizes[i]]);
            AllFolder row = new AllFolder();
            row.setFolderId(id);
            row.setFname(file.getName());
            row.setFpath(file.getPath());
            row.setSize(file.length());
            row.setDatetime(sizes[i]);
            row.setModifiedate(file.lastModified());
            db().fileDao().insertFile(row);
        }
        return openFolder(0);
    }

    private static AllFolder stored(String path) {
        // Searches every folder's rows for the path. It throws AssertionError so that a missing
        // row fails the test instead of returning null.
        for (FolderModel f : db().folderDao().getAllFolder()) {
            for (AllFolder row : db().fileDao().getAllFile(f.getId())) {
                if (row.getFpath().equals(path)) {
                    return row;
                }
            }
        }
        throw new AssertionError("not stored: " + path);
    }

    private static List<String> names(AllFolderActivity folder) {
        // The folder adapter's file names in the order shown, compared as a string such as
        // "[a.pptx, c.pptx]".
        List<String> names = new ArrayList<>();
        for (AllFolder row : folder.adapter.getList()) {
            names.add(row.getFname());
        }
        return names;
    }
}
