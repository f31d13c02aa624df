/*
 * Lists the presentation files that DocumentFetcher finds under FileRoot.PPT, and lets the user
 * search, sort, open, favourite, rename, delete, inspect and share them, one at a time or as a
 * multi-selection. setBinding applies the stored theme and opens the database, and initMethod
 * builds the adapter over allList before the fetch fills it and the saved favourite and recent
 * lists are loaded. allList, favList, recentList, multiSelectList and isSearch are shared by every
 * handler. Rename and delete keep the adapter list, allList, the database row and the lists stored
 * through AppPref in step. Going back returns the number of files in allList as the activity
 * result.
 */
package com.drarovik.reader.screens;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarovik.reader.AppUtils.AdConstant;
import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.DocumentFetcher;
import com.drarovik.reader.AppUtils.FavouriteAddRemove;
import com.drarovik.reader.AppUtils.FileRoot;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.AppUtils.clickPositions;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.DocsAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.constant.Constant;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityAllFileBinding;
import com.drarovik.reader.databinding.DialogDeleteBinding;
import com.drarovik.reader.databinding.DialogRenameBinding;
import com.drarovik.reader.databinding.DilogInfoBinding;
import com.drarovik.reader.databinding.SortDilogBinding;
import com.drarovik.reader.model.AllFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllFileScreen extends BaseActivity implements View.OnClickListener {
    ActivityAllFileBinding binding;
    DocsAdapter adapter;
    Context context;
    /**
     * Full fetched list. While a search is active the adapter holds a filtered copy, and rename
     * and delete update both lists.
     */
    List<AllFiles> allList = new ArrayList<>();
    /**
     * Rows picked in action mode, matched by AllFiles.equals. Cleared in onDestroyActionMode.
     */
    List<AllFiles> multiSelectList = new ArrayList<>();
    boolean isMultiSelect = false;
    ActionMode actionMode;
    DialogDeleteBinding deleteBinding;
    Dialog deleteDialog;
    Dialog dialogShare;
    BottomSheetDialog dialog;
    SortDilogBinding sortBinding;
    Menu itemMenu;
    MenuItem search;
    SearchView searchView;
    AppDatabase database;
    List<AllFiles> favList = new ArrayList<>();
    List<AllFiles> recentList = new ArrayList<>();
    DialogRenameBinding renameBinding;
    Dialog renameDialog;
    boolean isSearch = false;
    private AllFiles newModel;
    AllFiles oldModel;
    MenuItem sort;
    BottomSheetDialog infoDialog;
    /**
     * recentPos and favPos are set by checkPrefPos only when the file being renamed is found in
     * that list. Otherwise they keep their previous values.
     */
    int listPos, recentPos, favPos;
    DilogInfoBinding dilogInfoBinding;
    private String path;
    String fileName, extension;
    /**
     * Sort state shown in the sort dialog. type picks the key (1 name, 2 size, 3 modified date, 4
     * created date), and isAsc picks the direction. typeAsc mirrors isAsc for the radio buttons: 0
     * is ascending, 1 is descending. The defaults mean created date, newest first.
     */
    int typeAsc = 1;
    int type = 4;
    boolean isAsc = false;
    boolean isFromMain = false;

    @Override
    public void setBinding() {
        // setTheme runs before the layout is inflated so the chosen style applies to the views.
        // The light-status-bar flag is set for the light theme and cleared for the dark one, which
        // switches the status bar icons between dark and light.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View decorView = AllFileScreen.this.getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);

        } else {
            setTheme(R.style.Dark);
            View decorView = AllFileScreen.this.getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(uiOptions);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_file);
        context = this;
        database = AppDatabase.getInstance(this);
        // Passes the banner container, its shimmer placeholder and the banner view to
        // AdConstant.loadBanner.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        // The toolbar title is emptied because the layout supplies its own header views.
        getSupportActionBar().setTitle("");

        binding.AllBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button goes through onBackPressed so the result count is set on
                // this path too.
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.filter_menu, menu);
        itemMenu = menu;

        // Both items are shown on every menu creation. setIconified(false) opens the search field
        // at once, and search(searchView) attaches the query and close listeners.
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();

        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setIconified(false);
        search(searchView);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.search:
                search(searchView);
                break;
            case R.id.sort:
                openSortDialog();
                break;
        }
        // Returns true for every item, so no selection reaches the superclass handler.
        return true;
    }

    /**
     * A new binding and sheet are built on each open. Card taps only change type, typeAsc and
     * isAsc through onClick, and the list is re-sorted only on OK. A choice made before Cancel
     * still stays in those fields and is used at the next OK.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Restores the radio buttons from the current type and typeAsc, so the sheet shows the
        // last choice.
        checkSelection();

       sortBinding.cardName.setOnClickListener(this::onClick);
        sortBinding.cardSize.setOnClickListener(this::onClick);
        sortBinding.cardModified.setOnClickListener(this::onClick);
        sortBinding.cardCreateDate.setOnClickListener(this::onClick);
        sortBinding.cardAsc.setOnClickListener(this::onClick);
        sortBinding.cardDes.setOnClickListener(this::onClick);

        sortBinding.SortCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sortBinding.SortOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    sortListByName();
                } else if (type == 2) {
                    sortListBySize();
                } else if (type == 3) {
                    sortListByModifiedDate();
                } else if (type == 4) {
                    sortListByDate();
                }

                setSort();

                dialog.dismiss();
            }
        });
    }

    /**
     * The radio images do not follow their names. Name uses imgNameAsc, size uses imgNameDsc,
     * modified uses imgDateAsc, created uses imgDateDsc, ascending uses imgSizeAsc and descending
     * uses imgSizeDsc. onClick uses the same mapping, so change both together.
     */
    private void checkSelection() {
        if (type == 1) {
            setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 2) {
            setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
        } else if (type == 3) {
            setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
        } else if (type == 4) {
            setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
        }

        if (typeAsc == 0) {
            setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
        } else if (typeAsc == 1) {
            setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
        }
    }

    /**
     * The first view is switched on and the other three off. Callers pass the chosen option first
     * and the rest in any order.
     */
    private void setImages(ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        img1.setImageResource(R.drawable.radio_button_on);
        img2.setImageResource(R.drawable.radio_button_off);
        img3.setImageResource(R.drawable.radio_button_off);
        img4.setImageResource(R.drawable.radio_button_off);
    }

    private void setImagesSort(ImageView img5, ImageView img6) {
        img5.setImageResource(R.drawable.radio_button_on);
        img6.setImageResource(R.drawable.radio_button_off);
    }

    /**
     * Sorts the adapter's current list in place, so during a search only the filtered rows are
     * reordered. String.compareTo is case-sensitive: ascending puts "Zeta" before "alpha" because
     * 'Z' (90) is less than 'a' (97). Descending swaps the operands.
     */
    private void sortListByName() {

        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return t1.getName().compareTo(t2.getName());
                } else {
                    return t2.getName().compareTo(t1.getName());
                }
            }
        });
        //for refresh list
        adapter.notifyDataSetChanged();
    }

    private void sortListByDate() {

        // Long.compare avoids the overflow a subtraction could cause. With dates 5 and 9,
        // ascending returns -1 and puts the first item first, while descending compares 9 with 5
        // and reverses them.
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getDateTime(), t2.getDateTime());
                } else {
                    return Long.compare(t2.getDateTime(), t1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByModifiedDate() {

        // Same pattern as the created-date sort, keyed on getModifiedDate.
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getModifiedDate(), t2.getModifiedDate());
                } else {
                    return Long.compare(t2.getModifiedDate(), t1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListBySize() {

        // Same pattern, keyed on getSize. Equal sizes keep their current order because
        // Collections.sort is stable.
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles t1, AllFiles t2) {
                if (isAsc) {
                    return Long.compare(t1.getSize(), t2.getSize());
                } else {
                    return Long.compare(t2.getSize(), t1.getSize());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the six cards of the sort sheet route here, and sortBinding must already be inflated by
     * openSortDialog. Each case updates the sort state and the radios but does not sort.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardCreateDate:
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;
            case R.id.cardAsc:
                typeAsc = 0;
                isAsc = true;
                setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
                break;
            case R.id.cardDes:
                typeAsc = 1;
                isAsc = false;
                setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
                break;
        }
    }


    /**
     * Any type other than 1 to 3 falls through to the created-date sort.
     */
    public void setSort() {

        if (type == 1) {
            sortListByName();
        } else if (type == 2) {
            sortListBySize();
        } else if (type == 3) {
            sortListByModifiedDate();
        } else {
            sortListByDate();
        }

    }

    /**
     * The inner text field and close button are found by the appcompat SearchView ids. They are
     * recoloured for the current theme, with grey hints in both themes and black or white text and
     * icons.
     */
    private void search(SearchView searchView) {
        EditText edittext = searchView.findViewById(R.id.search_src_text);
        edittext.setHint("Search here");
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        if (AppPref.getDayNightTheme(AllFileScreen.this).equals("Light")) {
            edittext.setHintTextColor(getResources().getColor(R.color.grey_500));
            edittext.setTextColor(getResources().getColor(R.color.black));
            closeButton.setColorFilter(getResources().getColor(R.color.black));

        } else {
            edittext.setHintTextColor(getResources().getColor(R.color.grey_500));
            edittext.setTextColor(getResources().getColor(R.color.white));
            closeButton.setColorFilter(getResources().getColor(R.color.white));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Text can change before initMethod has built the adapter. In that case nothing is
                // filtered.
                if (adapter == null) {
                    return false;
                }

                // A query that is empty or only spaces restores the full allList and clears
                // isSearch. Rename and delete read isSearch to decide whether allList needs a
                // separate update.
                if (newText.trim().isEmpty()) {
                    adapter.setFilterList(allList);

                    isSearch = false;
                } else {
                    isSearch = true;
                    // The query is lowercased but not trimmed, so " rep" only matches names
                    // containing a space before "rep".
                    search(newText.toLowerCase());
                }
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Only the flag is cleared here. The adapter list is restored when the query text
                // becomes empty.
                isSearch = false;
                return false;
            }
        });
    }


    /**
     * Linear scan over allList that builds a new list in allList order. Names are lowercased
     * before contains, so the lowercase query "rep" matches "Quarterly_Report.pptx".
     */
    public void search(String text) {
        List<AllFiles> filterlist = new ArrayList<>();
        for (AllFiles item : allList) {
            if (item.getName().toLowerCase().contains(text)) {
                filterlist.add(item);
            }
        }

        adapter.setFilterList(filterlist);
    }

    /**
     * setAdapter must run first. The fetch callback calls adapter.notifyDataSetChanged and
     * checkSize, both of which read adapter.
     */
    @Override
    public void initMethod() {
        setAdapter();
        getFilesData();
        // checkPrefList loads the saved favourite and recent lists. declarations then creates the
        // dialogs that the row popup dismisses or checks, so popup actions need initMethod to have
        // finished.
        checkPrefList();
        declarations();
    }

    private void getFilesData() {
        // The progress bar stays visible until the fetch callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, new DocumentFetcher.OnFileFetchListnear() {
            @Override
            public void onFileFetched(List filesList) {
                // Fetched rows are appended to allList, not swapped in, so allList is expected to
                // be empty when the fetch starts.
                allList.addAll(filesList);

                if (favList.size() > 0) {
                    if (allList.size() > 0) {
                        for (int i = 0; i < favList.size(); i++) {
                            // Favourites are matched with indexOf, which uses AllFiles.equals.
                            // Each saved favourite marks only the first matching row, and entries
                            // no longer on disk are skipped.
                            int pos = allList.indexOf(favList.get(i));
                            if (pos != -1) {
                                allList.get(pos).setFavourite(true);
                            }
                        }
                    }
                }

                binding.progressBar.setVisibility(View.GONE);
                // Redraws the adapter built in setAdapter. checkSize then shows the empty-state
                // view if nothing was found.
                adapter.notifyDataSetChanged();
                checkSize();
                Log.d("TAG", "onFileFetched: " + allList.size());

            }
        });
    }

    /**
     * Toggles a row: it is removed and unselected if already picked, otherwise added and selected.
     * contains and remove match by AllFiles.equals.
     */
    private void setMultiSelection(AllFiles row) {
        if (multiSelectList.contains(row)) {
            row.setSelect(false);
            multiSelectList.remove(row);
        } else {
            row.setSelect(true);
            multiSelectList.add(row);
        }
    }

    public void setAdapter() {
        Log.d("TAG", "s dfsdfsdsdfasf: " + allList.size());
        binding.rvAll.setLayoutManager(new LinearLayoutManager(this));
        // Four callbacks are wired in: short click, long click, the row's overflow button and the
        // favourite toggle. Each indexes adapter.getList(), which is the filtered list during a
        // search.
        adapter = new DocsAdapter(this, allList, listPos, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // Short click
                if (isMultiSelect) {
                    // When the last picked row is toggled off, the action mode is finished. This
                    // runs onDestroyActionMode, which resets the selection state.
                    setMultiSelection(adapter.getList().get(pos));
                    adapter.notifyItemChanged(pos);
                    actionMode.setTitle("Selected " + multiSelectList.size());
                    if (multiSelectList.size() == 0) {
                        isMultiSelect = false;
                        actionMode.finish();
                    }
                } else {
                    // A row is added to the recent list only if no equal entry is there. The whole
                    // list is saved each time.
                    if (!recentList.contains(adapter.getList().get(pos))) {
                        recentList.add(adapter.getList().get(pos));
                        AppPref.saveRecentList(context, recentList);
                    }
                    AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
                }
            }
        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // Long Click
                isMultiSelect = true;
                setMultiSelection(adapter.getList().get(pos));
                adapter.getList().get(pos).setSelect(true);
                adapter.notifyItemChanged(pos);
                // startActionMode calls onCreateActionMode before it returns, which assigns
                // actionMode, so the title can be set on the next line.
                startActionMode(callback);
                actionMode.setTitle("Selected " + multiSelectList.size());

            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View view) {
                OpenPopupPos(post, view);
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onClickFav(int pos) {

                // favList is reloaded from AppPref first, so the toggle works on the stored list
                // and not a stale copy.
                getPrefs();
                SplashScreen.isRate = true;

                if (adapter.getList().get(pos).isFavourite()) {
                    adapter.getList().get(pos).setFavourite(false);
                    // Unfavouriting clears the database flag by path and removes the equal entry
                    // from favList. The matching recent entry's flag is cleared too, so both saved
                    // lists agree.
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);
                    favList.remove(adapter.getList().get(pos));

                    if (recentList.size() > 0) {
                        if (recentList.contains(adapter.getList().get(pos))) {
                            int posOfRecent = recentList.indexOf(adapter.getList().get(pos));
                            recentList.get(posOfRecent).setFavourite(false);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                } else {
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), true);
                    if (recentList.size() > 0) {
                        if (recentList.contains(adapter.getList().get(pos))) {
                            int posOfRecent = recentList.indexOf(adapter.getList().get(pos));
                            recentList.get(posOfRecent).setFavourite(true);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                    adapter.getList().get(pos).setFavourite(true);
                    // Marking a favourite also clears the row's selection flag before it is added
                    // to favList.
                    adapter.getList().get(pos).setSelect(false);
                    favList.add(adapter.getList().get(pos));

                }
                // The favourite list is saved after either branch and only the toggled row is
                // redrawn.
                AppPref.saveFavouriteList(context, favList);
                adapter.notifyItemChanged(pos);
            }
        });


        binding.rvAll.setAdapter(adapter);
    }

    /**
     * The popup is built for one row position. Every action except Info first dismisses
     * dialogShare, which declarations creates. Rename and delete skip opening if their dialog is
     * already showing.
     */
    private void OpenPopupPos(int post, View v) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.popop_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if (menuItem.getItemId() == R.id.open_file) {
                    dialogShare.dismiss();

                    AppConstant.openFile(AllFileScreen.this, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());
                } else if (menuItem.getItemId() == R.id.Rename) {
                    dialogShare.dismiss();

                    if (!renameDialog.isShowing()) {
                        openRenameDialog(post);
                    }
                } else if (menuItem.getItemId() == R.id.Delete_file) {
                    dialogShare.dismiss();

                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(post);
                    }
                } else if (menuItem.getItemId() == R.id.info_file) {
                    openInfoDialog(post);
                } else if (menuItem.getItemId() == R.id.ShareFile) {
                    dialogShare.dismiss();
                    AppConstant.shareFile(AllFileScreen.this, adapter.getList().get(post).getPath());
                }
                return true;
            }
        });

        popup.show();
    }

    private void checkSize() {

        // Both theme branches load the same drawable with Glide.
        if (AppPref.getDayNightTheme(AllFileScreen.this).equals("Light")) {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        }

        // Visibility follows the adapter's current list, so a search with no matches also shows
        // the empty-state view.
        if (adapter.getList().size() > 0) {
            binding.allFileNoData.setVisibility(View.GONE);
        } else {
            binding.allFileNoData.setVisibility(View.VISIBLE);
        }
    }

    private void checkPrefList() {
        // A null result means nothing is stored yet. An empty list is saved so later reads return
        // a list, while the in-memory list stays at its initial empty value.
        if (AppPref.getFavouriteList(this) == null) {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        } else {
            favList = AppPref.getFavouriteList(this);
        }
        if (AppPref.getRecentList(this) == null) {
            AppPref.saveRecentList(this, new ArrayList<>());
        } else {
            recentList = AppPref.getRecentList(this);
        }
    }

    /**
     * The delete and rename dialogs are created once here and reused. Their content is inflated
     * again on each open.
     */
    private void declarations() {
        getPrefs();
        deleteDialog = new Dialog(this);
        renameDialog = new Dialog(this);
        dialogShare = new BottomSheetDialog(this);


    }

    private void renameList(List<AllFiles> docList, String filepath, String filename, Long dateTime, AllFiles oldModel) {
        int pos = docList.indexOf(oldModel);
        if (pos != -1) {
            docList.get(pos).setPath(filepath);
            docList.get(pos).setName(filename);
            docList.get(pos).setDateTime(dateTime);
            docList.get(pos).setFavourite(true);
        }
    }

    /**
     * The extension keeps its dot and comes from the last dot: "deck.v2.pptx" gives ".pptx". The
     * name is expected to contain a dot, because substring(-1) would throw.
     */
    private void openRenameDialog(int post) {

        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        renameDialog.show();
        // Binds the row so the layout can fill the name field from it.
        renameBinding.setRowModel(adapter.getList().get(post));

        fileName = adapter.getList().get(post).getName();
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (renameBinding.etName.getText().toString().isEmpty()) {
                        Toast.makeText(context, "File Name Shouldn't be Empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog closes before the rename is tried. Failures are reported by
                    // Toast, and exceptions are only printed.
                    renameDialog.dismiss();
                    String enteredName = renameBinding.etName.getText().toString();
                    // Strips a typed extension so it is not doubled: "notes.pptx" becomes "notes",
                    // then the original extension is appended again. Only the trailing extension
                    // is cut. The endsWith test is case-sensitive, so ".PPTX" typed for a ".pptx"
                    // file is kept as part of the name.
                    if (enteredName.endsWith(extension)) {
                        enteredName = enteredName.substring(0, enteredName.lastIndexOf("."));
                    }

                    // Saving the current name again, or with only its case changed, does nothing.
                    if (!fileName.equalsIgnoreCase(enteredName + extension)) {

                        // Takes a snapshot of the row before any field changes. Later
                        // indexOf(oldModel) calls find the live row only if AllFiles.equals
                        // matches by content, because the snapshot is a separate object.
                        getOldModel(post);

                        File dir = new File(oldModel.getPath()).getParentFile();

                        String path = oldModel.getPath();
                        File oldFile = new File(oldModel.getPath());
                        // The new file stays in the old parent directory: renaming "dir/old.pptx"
                        // to "new" targets "dir/new.pptx".
                        File newFile = new File(dir, enteredName + extension);
                        String newFileName = enteredName + extension;
                        if (!newFile.exists()) {
                            // renameTo returns false on failure, and the method returns before any
                            // list, database or preference change.
                            if (!oldFile.renameTo(newFile)) {
                                Toast.makeText(AllFileScreen.this, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Saved-list positions are found now, while the snapshot still equals
                            // the unchanged entries.
                            checkPrefPos(oldModel);

                            long currentTime = System.currentTimeMillis();
                            int oldPos = adapter.getList().indexOf(oldModel);


                            // In search mode the adapter holds a filtered list, so the allList
                            // entry is updated here as well. Outside a search only the adapter's
                            // list is updated below.
                            if (isSearch) {
                                int rootPos = allList.indexOf(oldModel);
                                if (rootPos != -1) {

                                    allList.get(rootPos).setPath(newFile.getPath());
                                    allList.get(rootPos).setName(enteredName + extension);
                                    allList.get(rootPos).setDateTime(oldModel.getDateTime());
                                    // The creation date, size and favourite flag come from the
                                    // snapshot. Only the modified date is set to the current time.
                                    allList.get(rootPos).setModifiedDate(currentTime);
                                    allList.get(rootPos).setSize(oldModel.getSize());
                                    if (oldModel.isFavourite()) {
                                        allList.get(rootPos).setFavourite(true);
                                    } else {
                                        allList.get(rootPos).setFavourite(false);
                                    }
                                }

                            }

                            if (oldPos != -1) {

                                adapter.getList().get(oldPos).setPath(newFile.getPath());
                                adapter.getList().get(oldPos).setName(enteredName + extension);
                                adapter.getList().get(oldPos).setDateTime(oldModel.getDateTime());
                                adapter.getList().get(oldPos).setModifiedDate(currentTime);
                                if (oldModel.isFavourite()) {
                                    adapter.getList().get(oldPos).setFavourite(true);
                                } else {
                                    adapter.getList().get(oldPos).setFavourite(false);
                                }
                                adapter.notifyItemChanged(oldPos);
                            }

                            // The database entry is looked up by the old path.
                            database.fileDao().renameFile(path, newFileName, newFile.getPath());


                            // Passes the new file to AppConstant.refreshFiles.
                            AppConstant.refreshFiles(AllFileScreen.this, newFile);

                            if (recentPos != -1 || favPos != -1) {
                                // The row at post now carries the new name and path, and it
                                // replaces the old entries in the saved recent and favourite
                                // lists.
                                checkRenameList(recentPos, favPos, adapter.getList().get(post), oldModel);
                            }

                            // For names ending in either presentation pattern, the allList entry
                            // equal to the snapshot is replaced by the updated row.
                            renameFromMain(newFile.getPath(), adapter.getList().get(post), oldModel);

                        } else {
                            Toast.makeText(AllFileScreen.this, "Name already available", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });

    }

    /**
     * favList falls back to an empty list when nothing is stored.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
    }

    /**
     * Copies all six fields the rename code reads back: path, name, creation date, modified date,
     * size and favourite flag.
     */
    private void getOldModel(int pos) {
        oldModel = new AllFiles();
        oldModel.setPath(adapter.getList().get(pos).getPath());
        oldModel.setName(adapter.getList().get(pos).getName());
        oldModel.setDateTime(adapter.getList().get(pos).getDateTime());
        oldModel.setModifiedDate(adapter.getList().get(pos).getModifiedDate());
        oldModel.setSize(adapter.getList().get(pos).getSize());
        oldModel.setFavourite(adapter.getList().get(pos).isFavourite());
    }

    /**
     * Each position is set only when the old file is present, so a missing entry leaves the
     * earlier value.
     */
    private void checkPrefPos(AllFiles oldModel) {

        if (recentList.size() > 0) {
            if (recentList.contains(oldModel)) {
                recentPos = recentList.indexOf(oldModel);
            }
        }

        if (favList.size() > 0) {
            if (favList.contains(oldModel)) {
                favPos = favList.indexOf(oldModel);
            }
        }
    }

    /**
     * The listPos parameter receives favPos and hides the field of the same name. The contains
     * checks mean a position is used only for a list that holds the old file, and each changed
     * list is saved.
     */
    private void checkRenameList(int recentPos, int listPos, AllFiles newModel, AllFiles oldModel) {

        if (recentList.size() > 0) {
            if (recentList.contains(oldModel)) {
                recentList.set(recentPos, newModel);
                AppPref.saveRecentList(this, recentList);
            }
        }

        if (favList.size() > 0) {
            if (favList.contains(oldModel)) {
                favList.set(listPos, newModel);
                AppPref.saveFavouriteList(this, favList);
            }
        }

    }

    private void renameFromMain(String path, AllFiles newModel, AllFiles oldModel) {
        if (path.endsWith(Constant.pptPattern) || path.endsWith(Constant.pptxPattern)) {
            renameList(allList, newModel, oldModel);
        }
    }

    /**
     * Replaces the first entry equal to oldModel and does nothing when there is none.
     */
    private void renameList(List<AllFiles> docList, AllFiles newModel, AllFiles oldModel) {
        int pos = docList.indexOf(oldModel);
        if (pos != -1) {
            docList.set(pos, newModel);
        }
    }

    private void openDeleteDialog(int pos) {

        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        deleteDialog.show();

        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkPrefLists reloads both saved lists first, so the removals below apply to
                // the stored state. The file is deleted only if it exists, and the result of
                // delete is ignored.
                deleteDialog.dismiss();
                try {
                    File file = new File(adapter.getList().get(pos).getPath());
                    checkPrefLists(adapter.getList().get(pos));
                    if (file.exists()) {
                        file.delete();
                    }
                    AppConstant.refreshFiles(context, file);
                    // The database row is removed by path before the row object is dropped from
                    // any list.
                    database.fileDao().deleteFileByPath(adapter.getList().get(pos).getPath());
                    favList.remove(adapter.getList().get(pos));
                    recentList.remove(adapter.getList().get(pos));

                    AppPref.saveFavouriteList(context, favList);
                    AppPref.saveRecentList(context, recentList);
                    AppConstant.refreshFiles(context, file);
                    // indexOf finds the first equal row, which is pos unless an earlier row is
                    // equal to it.
                    int position = adapter.getList().indexOf(adapter.getList().get(pos));
                    int allPos = allList.indexOf(adapter.getList().get(pos));

                    // During a search the row is also taken out of allList. The adapter row is
                    // removed only when the file was found in allList.
                    if (isSearch) {
                        if (allPos != -1) {
                            allList.remove(allPos);
                        }

                    }

                    if (allPos != -1) {
                        adapter.getList().remove(position);
                        adapter.notifyItemRemoved(position);
                    }

                    // Shows the empty-state view if the last row was deleted.
                    checkSize();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }



    private void openInfoDialog(int pos) {

        // A new sheet is built on each call and bound to the row for display. Unlike the other
        // popup actions, dialogShare is not dismissed first.
        dilogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dilog_info, null, false);
        infoDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        infoDialog.setContentView(dilogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        infoDialog.show();
        dilogInfoBinding.setRowModel(adapter.getList().get(pos));
        dilogInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoDialog.dismiss();
            }
        });
    }

    /**
     * Same reload as checkPrefList, used before a single delete so favList and recentList match
     * storage.
     */
    private void checkPrefLists(AllFiles oldModel) {
        if (AppPref.getFavouriteList(this) == null) {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        } else {
            favList = AppPref.getFavouriteList(this);
        }
        if (AppPref.getRecentList(this) == null) {
            AppPref.saveRecentList(this, new ArrayList<>());
        } else {
            recentList = AppPref.getRecentList(this);
        }

    }


    private void checkList(List<AllFiles> list, AllFiles model, int adapterPos) {

        if (isFromMain) {
            int pos = list.indexOf(model);
            if (pos != -1) {
                list.remove(pos);
            }
        }
        MainActivity.getInstance().setCountAndRefreshAdapter(adapterPos, list.size());
    }

    @Override
    public void onBackPressed() {
        // Work after the back press is handed to MainActivity.BackPressedAd. The file count goes
        // into the "count" extra of the launching intent and is returned with RESULT_OK before
        // finish.
        MainActivity.BackPressedAd(this, () -> {
            Intent i = getIntent();
            i.putExtra("count", allList.size());
            setResult(RESULT_OK, i);
            finish();
        });
    }

    /**
     * Reused between shares and cleared at the start of each call.
     */
    List<String> listOfFilePath = new ArrayList<>();
    private void multipleShareFile() {

        listOfFilePath.clear();
        for (int i = 0; i<multiSelectList.size(); i++){
            listOfFilePath.add(multiSelectList.get(i).getPath());
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("file/*");
        ArrayList<Uri> uris = new ArrayList<Uri>();

        if (listOfFilePath != null) {
            for (String file : listOfFilePath) {
                File fileIn = new File(file);
                Uri u;

                // Below Android N a file URI is used. From N on, FileProvider builds a content URI
                // with the authority packageName + ".provider", which must match the declared
                // provider. getUriForFile throws IllegalArgumentException for files outside its
                // configured paths.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    u = Uri.fromFile(fileIn);
                } else {
                    u = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", fileIn);
                }
                uris.add(u);
            }
            // All URIs go in one EXTRA_STREAM list for the ACTION_SEND_MULTIPLE chooser target.
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "PPT Reader -  Document, Officer Reader");
            context.startActivity(sendIntent);
        }
    }

    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            // actionMode is stored here so the click handlers can set its title and finish it.
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.folder_menu2, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the action menu is never changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.card_delete) {

                if (multiSelectList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Select any one reminder for delete", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    // A new confirmation dialog is built for each delete request. The window
                    // settings are applied only when the dialog has a window.
                    DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(AllFileScreen.this), R.layout.dialog_delete, null, false);
                    Dialog dialog = new Dialog(AllFileScreen.this);
                    dialog.setContentView(deleteBinding.getRoot());
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    }
                    dialog.show();

                    deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The loop does not change multiSelectList, so its indexes stay valid.
                            // Each file, database row and saved-list entry is removed, and both
                            // lists are saved on every pass.
                            for (int i = 0; i < multiSelectList.size(); i++) {
                                File filePath = new File(multiSelectList.get(i).getPath());
                                filePath.delete();
                                database.fileDao().deleteFileByPath(multiSelectList.get(i).getPath());
                                favList.remove(multiSelectList.get(i));
                                recentList.remove(multiSelectList.get(i));

                                AppPref.saveFavouriteList(context, favList);
                                AppPref.saveRecentList(context, recentList);
                                AppConstant.refreshFiles(context, filePath);
                                int position = adapter.getList().indexOf(multiSelectList.get(i));
                                int pos = allList.indexOf(multiSelectList.get(i));

                                if (isSearch){
                                    if (pos != -1) {
                                        allList.remove(pos);
                                    }
                                }

                                // The adapter row is removed only when the file was also found in
                                // allList. In search mode allList loses it first.
                                if (pos != -1) {
                                    adapter.getList().remove(position);
                                    adapter.notifyItemRemoved(position);
                                }

                            }
                            checkSize();

                            // Finishing the mode runs onDestroyActionMode, which clears
                            // multiSelectList.
                            actionMode.finish();
                        }
                    });
                    deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });


                }

            }
            if (item.getItemId() == R.id.Card_share) {

                if (multiSelectList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "share", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    // The action mode stays open after a share, so the selection stays for further
                    // actions.
                    dialogShare.dismiss();
                    multipleShareFile();
                }


            }
            // Returns false for every item, including handled ones.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            isMultiSelect = false;
            // Clears the selection flag only on rows still in allList, since deleted rows are no
            // longer there. The adapter is redrawn for each match before the selection list is
            // emptied.
            for (int i = 0; i < multiSelectList.size(); i++) {
                int pos = allList.indexOf(multiSelectList.get(i));
                if (pos != -1) {
                    allList.get(pos).setSelect(false);
                    adapter.notifyDataSetChanged();
                }

            }
            multiSelectList.clear();
        }
    };
    }
