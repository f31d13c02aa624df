package com.drarovik.reader;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.model.AllFiles;
import com.drarovik.reader.screens.MainActivity;
import com.drarovik.reader.screens.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Shared steps of the screen tests: all-files access, documents on storage, the main looper, rows and menus. */
public final class TestSupport {

    /** Robolectric's storage has no volume until a test adds one; Environment.isExternalStorageManager reads it. */
    public static void addStorageVolume() {
        ShadowEnvironment.addExternalDir("volume");
    }

    public static void grantAllFilesAccess() {
        addStorageVolume();
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** Grants (MODE_ALLOWED) or denies (MODE_ERRORED) all-files access without adding a storage volume. */
    public static void setAllFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    /** Room's database singleton and FileProvider's cached roots would keep an earlier test's storage. */
    public static void resetStatics() {
        try {
            Field instance = AppDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            AppDatabase database = (AppDatabase) instance.get(null);
            if (database != null) {
                database.close();
            }
            instance.set(null, null);
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app from its launcher and returns the main screen it opens. */
    public static MainActivity startMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        MainActivity main = next(splash, MainActivity.class);
        idle();
        return main;
    }

    /** Starts the screen that `from` just asked for, checking that it is of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a card of the main screen and starts the screen it asks for. */
    public static <T extends Activity> T openCard(MainActivity main, int cardId, Class<T> screen) {
        main.findViewById(cardId).performClick();
        T opened = next(main, screen);
        idle();
        return opened;
    }

    /** Hands a finished screen's result back to the screen that launched it for a result. */
    public static void returnResult(Activity from, Activity finished) {
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    public static File writeFile(String relativePath, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs main-looper tasks until the condition holds (the document search runs on its own thread). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out on a phone-sized screen and returns the row shown for the adapter position. */
    public static View row(RecyclerView recyclerView, int position) {
        idle();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row's more button and the item of the androidx popup menu (not shadowed) it shows. */
    public static void clickRowMenuItem(RecyclerView recyclerView, int position, int itemId) {
        row(recyclerView, position).findViewById(R.id.imgMore).performClick();
        idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /** Picks a key and an order in the screen's sort sheet, confirms, and returns the sheet. */
    public static Dialog sortBy(Activity screen, int keyId, int orderId) {
        shadowOf(screen).clickMenuItem(R.id.sort);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(keyId).performClick();
        sheet.findViewById(orderId).performClick();
        sheet.findViewById(R.id.SortOk).performClick();
        return sheet;
    }

    /** The intent inside the chooser that `from` just started. */
    public static Intent intentInsideChooser(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The non-empty texts of the visible text views under the view, in layout order. */
    public static List<String> collectTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Moves the file away on disk, renames row 0 to "x" through its menu, sees the rename refused and moves the file back. */
    public static void renameMovedAway(RecyclerView list, File file, Consumer<String> typeAndSave) {
        File away = new File(file.getParent(), "away");
        assertTrue(file.renameTo(away));
        clickRowMenuItem(list, 0, R.id.Rename);
        typeAndSave.accept("x");
        assertEquals("File can't be renamed", ShadowToast.getTextOfLatestToast());
        assertTrue(away.renameTo(file));
    }

    /** Counts, in its one element, the rows the adapter reports removed from now on. */
    public static int[] countRemovals(RecyclerView.Adapter<?> adapter) {
        int[] removed = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        return removed;
    }

    public static List<String> fileNames(List<AllFiles> files) {
        List<String> names = new ArrayList<>();
        for (AllFiles file : files) {
            names.add(file.getName());
        }
        return names;
    }
}
