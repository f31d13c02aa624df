/*
 * Shows the user's favourite documents as a list that can be searched, sorted, opened, renamed,
 * shared, inspected and unfavourited. The favourite and recent lists are read from AppPref into
 * favList and recentList; the adapter shows either all favourites or, while isSearch is true, only
 * the matches. Each change edits the adapter's list, the fileDao flags and records, and the
 * matching recentList entry, then saves the lists back to AppPref. While searching, favList rather
 * than the filtered adapter list is the one saved. Sort choices are kept in type and isAsc and
 * applied to the adapter's list in place.
 */
package com.drarovik.reader.screens;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarovik.reader.AppUtils.AdConstant;
import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FavouriteAddRemove;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.AppUtils.adBackScreenListener;
import com.drarovik.reader.AppUtils.clickPositions;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.DocsAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.constant.Constant;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityFavouriteBinding;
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

public class FavouriteScreen extends BaseActivity implements View.OnClickListener {


    ActivityFavouriteBinding binding;
    AppDatabase database;
    Context context;
    DocsAdapter adapter;
    BottomSheetDialog dialog;
    SortDilogBinding sortBinding;
    /**
     * Recent-files list from AppPref. It is changed here only to mirror unfavourite, delete and
     * rename on the same item, and it is saved back after each such change.
     */
    List<AllFiles> recentList = new ArrayList<>();
    BottomSheetDialog infoDialog;
    /**
     * Radio state for the direction choice: 0 shows ascending selected and 1 shows descending. It
     * is set together with isAsc, so the two always agree after a tap.
     */
    int typeAsc = 1;
    DilogInfoBinding dilogInfoBinding;
    /**
     * Sort key: 1 name, 2 size, 3 modified date, 4 created date. It starts at 4, so the first
     * dialog shows created date as selected.
     */
    int type = 4;
    /**
     * False means descending. It starts false, matching typeAsc = 1.
     */
    boolean isAsc = false;
    Menu itemMenu;
    MenuItem search, sort;
    SearchView searchView;
    Dialog dialogShare, deleteDialog;
    DialogDeleteBinding deleteBinding;
    DialogRenameBinding renameBinding;
    Dialog renameDialog;
    /**
     * Full favourites list from AppPref. While a query is active, it stays unfiltered so positions
     * can be mapped back and the whole list saved.
     */
    List<AllFiles> favList = new ArrayList<>();
    String fileName, extension;
    /**
     * Copy of an item taken just before renaming. Its indexOf lookups find the same entry in
     * favList, recentList and the main screen's list after the adapter's item has been changed.
     */
    AllFiles oldData;
    /**
     * True while the search field holds a non-blank query. It decides which list an index must be
     * mapped into and which list is saved.
     */
    boolean isSearch;
    /**
     * Indexes into favList, captured before the adapter's list is changed, while the item can
     * still be found by position.
     */
    int delPos, newPos;

    @Override
    public void setBinding() {
        // The theme is picked before setContentView so the layout inflates with it. The light
        // status bar flag is added with OR or removed with AND-NOT, which keeps the other system
        // UI flags.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        context = this;
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        database = AppDatabase.getInstance(context);
        // Loads favList and recentList from preferences before the adapter or menu need them.
        getFavList();
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.favToolbar);
        getSupportActionBar().setTitle("");
        // The back arrow goes through onBackPressed so it passes through the same ad step as the
        // system back key.
        binding.FavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        itemMenu = menu;
        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        // The shared filter_menu is inflated, and both search and sort are made visible for this
        // screen.
        search.setVisible(true);
        sort.setVisible(true);
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));
        // Not iconified means the search field opens expanded instead of as an icon.
        searchView.setIconified(false);
        // Attaches the query and close listeners and themes the field.
        search(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // The query and close listeners are attached again, as when the menu was created.
                search(searchView);
                break;
            case R.id.sort:
                openSortDialog();
                break;
            default:
                break;
        }
        // Returns true for every item, including unknown ids, so the selection is always treated
        // as handled here.
        return true;
    }

    @Override
    public void initMethod() {
        // declarations must run first: getPrefs fills favList, which setAdapter hands to the
        // adapter, and checkSize reads the adapter's list.
        declarations();
        setAdapter();
        checkSize();
    }

    private void openSortDialog() {
        // A new binding is inflated on each open, so checkSelection repaints the radio images from
        // the saved type and typeAsc.
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        checkSelection();
        // These cards only record a choice through onClick. Nothing is sorted until OK is tapped,
        // and Cancel keeps the new choice without sorting.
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
            public void onClick(View v) {
                // Sorts the adapter's list in place by the chosen key. The list is the one on
                // screen, so during a search only the matches are reordered.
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
     * Themes the hint, text and close icon, then wires the query listeners. Text colour follows
     * the theme, and the hint stays grey in both themes.
     */
    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchPlate = searchView
                .findViewById(androidx.appcompat.R.id.search_src_text);
        searchPlate.setHint("Search files");
        ImageView searchClose = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            searchPlate.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchPlate.setTextColor(getResources().getColor(R.color.black));
            searchClose.setColorFilter(getResources().getColor(R.color.black));
        } else {
            searchPlate.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchPlate.setTextColor(getResources().getColor(R.color.white));
            searchClose.setColorFilter(getResources().getColor(R.color.white));
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                // Filtering happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank or whitespace-only query shows all of favList again and updates the
                // empty-state view.
                if (newText.trim().isEmpty()) {
                    adapter.setFilterList(favList);
                    checkSize();
                    isSearch = false;
                } else {
                    isSearch = true;
                    // Each change reloads favList from preferences, then filters with the
                    // lowercased query.
                    getFavList();
                    search(newText.toLowerCase());
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                isSearch = false;
                // Returning false lets the SearchView carry out its default close.
                return false;
            }
        });
    }

    /**
     * Matches are case-insensitive substring matches on the name, and the caller passes the query
     * already lowercased. For example, "rep" keeps "Q3_Report.pptx" and "report.ppt". With no
     * match, the adapter gets an empty list.
     */
    public void search(String search) {
        List<AllFiles> filteredlist = new ArrayList<>();
        for (AllFiles item : favList) {
            if (item.getName().toLowerCase().contains(search)) {
                filteredlist.add(item);
            }
        }
        adapter.setFilterList(filteredlist);
    }

    /**
     * Each sort key has its own radio image: name uses imgNameAsc, size uses imgNameDsc, modified
     * uses imgDateAsc and created uses imgDateDsc. Direction uses imgSizeAsc for ascending and
     * imgSizeDsc for descending. onClick uses the same mapping.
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
     * Turns the first image on and the other three off, so exactly one key shows as selected.
     */
    private void setImages(ImageView img1, ImageView img2, ImageView img3, ImageView img4) {
        img1.setImageResource(R.drawable.radio_button_on);
        img2.setImageResource(R.drawable.radio_button_off);
        img3.setImageResource(R.drawable.radio_button_off);
        img4.setImageResource(R.drawable.radio_button_off);
    }

    private void setImagesSort(ImageView img1, ImageView img2) {
        img1.setImageResource(R.drawable.radio_button_on);
        img2.setImageResource(R.drawable.radio_button_off);
    }

    private void sortListByName() {
        // Sorts the adapter's list in place. Descending swaps the arguments rather than negating
        // the result. String.compareTo is case-sensitive, so ascending puts "Zeta.pptx" before
        // "alpha.pptx", because capitals sort first.
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles fileItem, AllFiles t1) {
                if (isAsc) {
                    return fileItem.getName().compareTo(t1.getName());
                } else {
                    return t1.getName().compareTo(fileItem.getName());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles o1, AllFiles o2) {
                // Long.compare orders the timestamps without subtracting them, so large gaps
                // cannot overflow the int result.
                if (isAsc) {
                    return Long.compare(o1.getDateTime(), o2.getDateTime());
                } else {
                    return Long.compare(o2.getDateTime(), o1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListByModifiedDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles o1, AllFiles o2) {
                if (isAsc) {
                    return Long.compare(o1.getModifiedDate(), o2.getModifiedDate());
                } else {
                    return Long.compare(o2.getModifiedDate(), o1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles fileItem, AllFiles t1) {
                // Sizes are compared as longs, smallest first when ascending. Equal sizes keep
                // their order because Collections.sort is stable.
                if (isAsc) {
                    return Long.compare(fileItem.getSize(), t1.getSize());
                } else {
                    return Long.compare(t1.getSize(), fileItem.getSize());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Only records the choice and repaints the radio images. The sort runs when OK is tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
     * Any type other than 1, 2 or 3 falls through to the created-date order.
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

    private void declarations() {
        // Reloads favList from preferences. The dialogs are built once and reused, which lets the
        // popup use isShowing to avoid opening the rename or delete dialog twice.
        getPrefs();
        dialogShare = new BottomSheetDialog(context);
        deleteDialog = new Dialog(context);
        renameDialog = new Dialog(context);
    }

    private void setAdapter() {
        binding.recyclerFavourite.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerFavourite.setHasFixedSize(true);
        // Callbacks in order: tapping a row opens the file, the second callback does nothing, the
        // more button opens the popup, and the heart toggles the favourite. Each callback gets a
        // position in the adapter's current list, which may be filtered.
        adapter = new DocsAdapter(context, favList, 0, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // The position is looked up in the adapter's list, not favList, so it stays
                // correct while results are filtered.
                AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
            }
        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View v) {
                OpenPopupPos(post, v);
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onClickFav(int pos) {
                // Every heart tap sets the shared SplashScreen.isRate flag, whatever the item's
                // state.
                SplashScreen.isRate = true;
                // Only items still marked favourite are removed. For other items, the only effect
                // is the save below.
                if (adapter.getList().get(pos).isFavourite()) {
                    // The database row is matched by path, so it stays in step even though list
                    // entries are matched with indexOf.
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);
                    if (recentList.size() > 0 && recentList.contains(adapter.getList().get(pos))) {
                        // The recent entry is found with indexOf, so the match depends on how
                        // AllFiles defines equality.
                        int recentPos = recentList.indexOf(adapter.getList().get(pos));
                        if (recentPos != -1) {
                            recentList.get(recentPos).setFavourite(false);
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                    // The favList index is taken before the adapter's list changes, because the
                    // item can no longer be reached by pos afterwards. Example: favList [A, B, C]
                    // filtered to [B, C]; tapping pos 1 (C) gives delPos 2 and favPos 1, removes C
                    // from the shown list, then removes index 2 from favList.
                    if (isSearch) {
                        delPos = favList.indexOf(adapter.getList().get(pos));
                    }
                    // indexOf returns the first equal entry, so favPos equals pos unless an equal
                    // item appears earlier.
                    int favPos = adapter.getList().indexOf(adapter.getList().get(pos));
                    adapter.getList().remove(favPos);
                    if (isSearch) {
                        favList.remove(delPos);
                    }
                    // notifyItemRemoved animates only this row, and checkSize shows the empty
                    // state when the last row goes.
                    adapter.notifyItemRemoved(favPos);
                    checkSize();
                }
                // Saved on every tap, even when nothing changed. While searching, the adapter
                // holds only the matches, so the full favList is saved instead.
                AppPref.saveFavouriteList(context, isSearch ? favList : adapter.getList());
            }
        });
        binding.recyclerFavourite.setAdapter(adapter);
    }

    /**
     * If nothing is stored, favList stays empty after the clear. Otherwise both fields are
     * replaced by the lists read from preferences.
     */
    private void getFavList() {
        favList.clear();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
        if (AppPref.getRecentList(context) != null) {
            recentList = AppPref.getRecentList(context);
        }
    }

    private void checkSize() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            Glide.with(context).load(R.drawable.fav_nodata).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.fav_nodata).into(binding.imgNoData);
        }
        // Shows the empty-state view or the list, depending only on how many items the adapter's
        // list holds.
        if (adapter.getList().size() > 0) {
            binding.FavNoData.setVisibility(View.GONE);
            binding.recyclerFavourite.setVisibility(View.VISIBLE);
        } else {
            binding.FavNoData.setVisibility(View.VISIBLE);
            binding.recyclerFavourite.setVisibility(View.GONE);
        }
    }

    /**
     * Resets favList to a new empty list, then takes the stored one if present. Unlike getFavList,
     * it leaves recentList alone.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
    }

    /**
     * post is a position in the adapter's list, so every action acts on the row the user sees,
     * even during a search.
     */
    private void OpenPopupPos(int post, View v) {
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.popop_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.open_file) {
                    dialogShare.dismiss();
                    AppConstant.openFile(context, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());
                } else if (item.getItemId() == R.id.Rename) {
                    dialogShare.dismiss();
                    if (!renameDialog.isShowing()) {
                        openRenameDialog(post);
                    }
                } else if (item.getItemId() == R.id.Delete_file) {
                    dialogShare.dismiss();
                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(post);
                    }
                } else if (item.getItemId() == R.id.info_file) {
                    // Info opens its own bottom sheet and leaves dialogShare as it is.
                    openInfoDialog(post);
                } else if (item.getItemId() == R.id.ShareFile) {
                    dialogShare.dismiss();
                    AppConstant.shareFile(context, adapter.getList().get(post).getPath());
                }
                // Runs after any popup choice, so the empty state is rechecked even when no list
                // changed.
                checkSize();
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * A fresh sheet and binding are made on each call, and the item is bound as the row model to
     * fill the fields.
     */
    private void openInfoDialog(int pos) {
        dilogInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dilog_info, null, false);
        infoDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        infoDialog.setContentView(dilogInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        dilogInfoBinding.setRowModel(adapter.getList().get(pos));
        dilogInfoBinding.CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
    }

    /**
     * The reused dialog gets newly inflated content on each open, so listeners from an earlier
     * item do not carry over.
     */
    private void openDeleteDialog(int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View totalView) {
                deleteDialog.dismiss();
            }
        });
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View totalView) {
                deleteDialog.dismiss();
                // favList is reloaded from preferences, so its index comes from the full stored
                // list even when a filter is active.
                getPrefs();
                delPos = recentList.indexOf(adapter.getList().get(pos));
                // This handler changes only favourite records: favList, the database flag, the
                // adapter's list and recentList. It makes no file operation. Any exception is
                // printed and ends the handler, and the steps already done stay done.
                try {
                    if (adapter.getList().get(pos).isFavourite()) {
                        int favPos = favList.indexOf(adapter.getList().get(pos));
                        favList.remove(favPos);
                        AppPref.saveFavouriteList(context, favList);
                    }
                    // The position is taken before the item is removed, because after removal pos
                    // would point to the next item.
                    int position = adapter.getList().indexOf(adapter.getList().get(pos));
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);
                    adapter.getList().remove(position);

                    // A recent entry, if there is one, stays in recents and is only marked as no
                    // longer favourite.
                    if (delPos != -1) {
                        AllFiles models = recentList.get(delPos);
                        models.setFavourite(false);
                        recentList.set(delPos, models);
                    }
                    adapter.notifyItemRemoved(position);
                    AppPref.saveRecentList(context, recentList);
                    checkSize();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * fileName keeps the full current name, and extension is the text from the last dot on,
     * including the dot. For example, "deck.final.pptx" gives ".pptx".
     */
    private void openRenameDialog(int post) {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.show();
        renameBinding.setRowModel(adapter.getList().get(post));
        fileName = adapter.getList().get(post).getName();
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View totalView) {
                try {
                    renameDialog.dismiss();
                    String newName = renameBinding.etName.getText().toString();
                    // The favList index is taken while the item still holds its old values.
                    if (isSearch) {
                        newPos = favList.indexOf(adapter.getList().get(post));
                    }
                    // A typed extension is stripped so it is not doubled: "notes.pptx" becomes
                    // "notes". Only the trailing extension is cut.
                    if (newName.endsWith(extension)) {
                        newName = newName.substring(0, newName.lastIndexOf("."));
                    }
                    // Compares the full old and new names, ignoring case. If the target file
                    // already exists, only the toast is shown.
                    if (!(fileName.equalsIgnoreCase(newName + extension))) {
                        // The new file goes in the same folder as the old one, under the new name
                        // plus the old extension.
                        String parentPath = new File(adapter.getList().get(post).getPath()).getParent();
                        String oldPath = adapter.getList().get(post).getPath();
                        File oldFile = new File(adapter.getList().get(post).getPath());
                        File newFile = new File(parentPath, newName + extension);
                        String newFileName = newName + extension;
                        if (!newFile.exists()) {
                            // The snapshot is taken before anything is changed, so oldData still
                            // matches the other lists' entries when it is used for lookups.
                            getOldModelsData(post);
                            // If the file-system rename fails, only the toast is shown. The
                            // database and lists are left untouched.
                            if (!oldFile.renameTo(newFile)) {
                                Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The database row is found by the old path and given the new name and
                            // path.
                            database.fileDao().renameFile(oldPath, newFileName, newFile.getPath());
                            AppConstant.refreshFiles(context, newFile);
                            // Gets the row position before its fields change, for
                            // notifyItemChanged and for updating the main screen.
                            int pos = adapter.getList().indexOf(adapter.getList().get(post));
                            long timeMillis = System.currentTimeMillis();
                            // While searching, the matching favList entry is found through oldData
                            // and updated with the new path, name and timestamps.
                            if (isSearch) {
                                int newPos = favList.indexOf(oldData);
                                if (newPos != -1) {
                                    favList.get(newPos).setPath(newFile.getPath());
                                    favList.get(newPos).setName(newName + extension);
                                    favList.get(newPos).setDateTime(timeMillis);
                                    favList.get(newPos).setModifiedDate(timeMillis);
                                    favList.get(newPos).setFavourite(true);
                                }
                            }
                            if (pos != -1) {
                                adapter.getList().get(pos).setPath(newFile.getPath());
                                adapter.getList().get(pos).setName(newName + extension);
                                // The adapter entry keeps its original created time. Only the
                                // modified time moves to now.
                                adapter.getList().get(pos).setDateTime(oldData.getDateTime());
                                adapter.getList().get(pos).setModifiedDate(timeMillis);
                                adapter.getList().get(pos).setFavourite(true);
                                if (isSearch) {
                                    // newPos here is the field set before the rename, not the
                                    // local one in the block above.
                                    favList.set(newPos, adapter.getList().get(post));
                                }
                                adapter.notifyItemChanged(pos);
                            }
                            // Saves the full favList while searching, because the adapter's list
                            // would hold only the matches.
                            if (isSearch) {
                                AppPref.saveFavouriteList(context, favList);
                            } else {
                                AppPref.saveFavouriteList(context, adapter.getList());
                            }
                            // The main screen's list entry that equals the old data is replaced
                            // with the renamed item.
                            int posMain = MainActivity.getInstance().pptList.indexOf(oldData);
                            if (posMain != -1) {
                                MainActivity.getInstance().pptList.set(posMain, adapter.getList().get(pos));
                            }

                            // Reloads favList from what was just saved. The recent entry is then
                            // found through oldData and renamed to match, keeping its created
                            // time.
                            getPrefs();
                            if (recentList.contains(oldData)) {
                                int recentPos = recentList.indexOf(oldData);
                                if (recentPos != -1) {
                                    recentList.get(recentPos).setPath(newFile.getPath());
                                    recentList.get(recentPos).setName(newName + extension);
                                    recentList.get(recentPos).setDateTime(oldData.getDateTime());
                                    recentList.get(recentPos).setModifiedDate(timeMillis);
                                    recentList.get(recentPos).setFavourite(true);
                                    AppPref.saveRecentList(context, recentList);
                                }
                            }
                        } else {
                            Toast.makeText(context, "Name already available",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View totalView) {
                renameDialog.dismiss();
            }
        });
    }

    /**
     * Copies the fields into a new object, so later changes to the list item do not reach the
     * snapshot. Favourite state, created time, name, path, size, image name and MIME type are
     * copied.
     */
    private void getOldModelsData(int post) {
        AllFiles models = adapter.getList().get(post);
        oldData = new AllFiles();
        oldData.setFavourite(models.isFavourite());
        oldData.setDateTime(models.getDateTime());
        oldData.setName(models.getName());
        oldData.setPath(models.getPath());
        oldData.setSize(models.getSize());
        oldData.setImageName(models.getImageName());
        oldData.setMimeType(models.getMimeType());
    }

    private void renameFromMain(String newName, String newPath, long timeMillis, AllFiles models) {
        if ((newPath.toLowerCase().endsWith(Constant.pptPattern))
                || (newPath.toLowerCase().endsWith(Constant.pptxPattern))) {
            renameList(((MainActivity) context).pptList, newPath, newName, timeMillis, models);
        }
    }

    private void renameList(List<AllFiles> filesList, String path, String newName, Long timeMillis, AllFiles models) {
        int newPos = filesList.indexOf(models);
        if (newPos != -1) {
            filesList.get(newPos).setPath(path);
            filesList.get(newPos).setName(newName);
            filesList.get(newPos).setDateTime(timeMillis);
            filesList.get(newPos).setFavourite(true);
        }
    }

    private void removeFromMain(AllFiles models) {
        int pos = ((MainActivity) context).favList.indexOf(models);
        ((MainActivity) context).favList.get(pos).setFavourite(false);
        if ((models.getPath().toLowerCase().endsWith(Constant.pptPattern))
                || (models.getPath().toLowerCase().endsWith(Constant.pptxPattern))) {
            removed(((MainActivity) context).pptList, models);
        }
    }

    private void removed(List<AllFiles> list, AllFiles models) {
        int pos = list.indexOf(models);
        if (pos != -1) {
            list.get(pos).setFavourite(false);
        }
    }

    /**
     * The screen closes only when MainActivity.BackPressedAd calls BackScreen, which then calls
     * finish.
     */
    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(FavouriteScreen.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }
}
