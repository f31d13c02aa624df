/*
 * Shows the saved recent-files list in a RecyclerView and lets the user open, search, sort,
 * favourite, rename, delete, share and inspect its entries. declarations loads recentList and
 * favList from AppPref. setAdapter wraps recentList in a DocsAdapter whose callbacks send taps to
 * opening, the popup menu or the favourite toggle. checkSize then picks between the list and the
 * empty-state view. A search hands the adapter a filtered list and sets isSearch, so the
 * favourite, delete and rename paths each choose between recentList and the adapter's list for
 * their updates and saves. Each of these edits changes the in-memory lists, the database rows
 * through fileDao by path, and the lists saved in AppPref; rename also patches MainActivity's
 * pptList.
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
import com.drarovik.reader.databinding.ActivityRecentBinding;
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

/**
 * Also acts as the click listener for the sort dialog's option cards; see onClick.
 */
public class RecentScreen extends BaseActivity implements View.OnClickListener {

    ActivityRecentBinding binding;
    Context context;
    DocsAdapter adapter;
    /**
     * True while the query is non-blank. While it is true, the adapter shows only the matches, and
     * recentList alone holds every entry.
     */
    boolean isSearch;
    Dialog dialogShare, deleteDialog, renameDialog;
    DialogDeleteBinding deleteBinding;
    DialogRenameBinding renameBinding;
    String extension,  fileName;
    /**
     * Index in recentList of the item being deleted. It is only assigned, and only read, while
     * searching.
     */
    int delPos;
    DilogInfoBinding dilogInfoBinding;

    /**
     * recentList is the full recent list and is never null after declarations. favList is reloaded
     * by getPrefs before each edit, so it matches what was last saved.
     */
    List<AllFiles> recentList, favList;
    Menu itemMenu;
    MenuItem search, sort;
    SearchView searchView;
    /**
     * Snapshot of an entry taken before a rename, so its old path and name are still available
     * after the live item has been rewritten.
     */
    AllFiles oldData;
    AppDatabase database;
    BottomSheetDialog infoDialog;
    /**
     * isAsc drives the comparators. typeAsc mirrors it for the radio icons: 0 means ascending and
     * 1 means descending.
     */
    boolean isAsc=false;
    int typeAsc = 1;
    /**
     * Sort key: 1 name, 2 size, 3 modified date, 4 dateTime. With the defaults, type 4 and isAsc
     * false, the newest dateTime comes first.
     */
    int type = 4;
    SortDilogBinding sortBinding;
    BottomSheetDialog dialog;


    @Override
    public void setBinding() {
        // The theme has to be set before setContentView below, because views that are already
        // inflated keep the theme they were inflated with.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            setTheme(R.style.Default);
            View view = getWindow().getDecorView();
            // OR-ing in the flag gives dark status-bar icons on the light theme; the else branch
            // masks the same flag out for the dark theme.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTheme(R.style.Dark);
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent);
        context = this;
        // Needs the binding created just above, so it cannot move before setContentView.
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        database = AppDatabase.getInstance(context);

    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        // A blank title leaves the toolbar to show only its own layout, including the resBack
        // button that goes through onBackPressed.
        getSupportActionBar().setTitle("");
        binding.resBack.setOnClickListener(new View.OnClickListener() {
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
        search.setVisible(true);
        sort.setVisible(true);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Opens the search field expanded right away instead of as an icon.
        searchView.setIconified(false);
        // Styles the field and attaches the query and close listeners. Selecting the search item
        // runs this again and simply re-attaches them.
        search(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                search(searchView);
                return true;
            case R.id.sort:
                openSortDialog();
                return true;
            default:
                return true;
        }
    }

    private void search(SearchView searchView) {

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search files");
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);

        // Only the text and close-button colours differ between themes; the hint colour is the
        // same in both.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.black));
            closeButton.setColorFilter(getResources().getColor(R.color.black));
        } else {
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchAutoComplete.setTextColor(getResources().getColor(R.color.white));
            closeButton.setColorFilter(getResources().getColor(R.color.white));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, because filtering
                // already happens on every keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A blank query, such as "   ", restores the full recentList. Non-blank text is
                // not trimmed, so " deck" only matches names that contain a space before "deck".
                if (newText.trim().isEmpty()) {
                    adapter.setFilterList(recentList);
                    isSearch = false;
                } else {
                    isSearch = true;
                    // The query is lowercased here, and search(String) lowercases each name, so
                    // "Report" matches "q3_report.pptx".
                    search(newText.toLowerCase());
                }

                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView clear and collapse in its usual way.
                isSearch = false;
                return false;
            }
        });

    }

    /**
     * Builds a new list of recentList entries whose lowercased name contains text, kept in
     * recentList order. If nothing matches, the adapter gets an empty list.
     */
    public void search(String text) {
        List<AllFiles> arrayList = new ArrayList<>();
        for (AllFiles item : recentList) {
            if (item.getName().toLowerCase().contains(text)) {
                arrayList.add(item);
            }
        }
        adapter.setFilterList(arrayList);
    }


    private void openSortDialog() {
        // Each time the dialog opens, a fresh binding and dialog are built, so the listeners below
        // are attached to the new views only.
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Marks the radio icons for the current type and typeAsc. Cards tapped before a Cancel
        // have already changed those fields, so the next opening shows that choice.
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

                // The sort runs on adapter.getList(), so while searching only the matches shown
                // are reordered.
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
     * The four key icons act as radio slots whatever their names: imgNameAsc is name, imgNameDsc
     * is size, imgDateAsc is modified and imgDateDsc is dateTime. Whichever slot is passed first
     * is the one switched on.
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
        // imgSizeAsc and imgSizeDsc are the direction radios. typeAsc 0 switches on imgSizeAsc and
        // 1 switches on imgSizeDsc.
        if (typeAsc == 0) {
            setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
        } else if (typeAsc == 1) {
            setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
        }

    }

    /**
     * The first image is switched on and the other three off, so exactly one key icon appears
     * selected.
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

    /**
     * String.compareTo is case-sensitive. Ascending order therefore puts "Zeta.pptx" before
     * "alpha.pptx", because uppercase letters have lower char values.
     */
    private void sortListByName() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles obj1, AllFiles obj2) {
                if (isAsc) {
                    return obj1.getName().compareTo(obj2.getName());
                } else {
                    return obj2.getName().compareTo(obj1.getName());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts by dateTime, which rename sets to the rename time, so a renamed file moves to the top
     * under the default descending order.
     */
    private void sortListByDate() {

        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles obj1, AllFiles obj2) {
                if (isAsc) {
                    return Long.compare(obj1.getDateTime(), obj2.getDateTime());
                } else {
                    return Long.compare(obj2.getDateTime(), obj1.getDateTime());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts by getModifiedDate. Rename sets it to the same time as dateTime on the adapter's
     * entry.
     */
    private void sortListByModifiedDate() {

        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles obj1, AllFiles obj2) {
                if (isAsc) {
                    return Long.compare(obj1.getModifiedDate(), obj2.getModifiedDate());
                } else {
                    return Long.compare(obj2.getModifiedDate(), obj1.getModifiedDate());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Long.compare avoids the overflow that subtracting two large sizes could cause.
     */
    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFiles>() {
            @Override
            public int compare(AllFiles obj1, AllFiles obj2) {
                if (isAsc) {
                    return Long.compare(obj1.getSize(), obj2.getSize());
                } else {
                    return Long.compare(obj2.getSize(), obj1.getSize());
                }
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Re-applies the current key and direction. Any type other than 1 to 3 falls back to dateTime.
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

    @Override
    public void initMethod() {
        // The order matters: declarations fills recentList before setAdapter wraps it, and
        // checkSize reads the adapter setAdapter creates.
        declarations();
        setAdapter();
        checkSize();
    }

    @Override
    public void onClick(View v) {
        // Each card only updates the fields and icons. Nothing is re-sorted until SortOk is
        // tapped.
        switch (v.getId()) {
            case R.id.cardName:
                type = 1;
                setImages(sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            // Descending: typeAsc 1 and isAsc false go together, so the icons and the comparators
            // agree.
            case R.id.cardDes:
                typeAsc = 1;
                isAsc=false;
                setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
                break;
            case R.id.cardCreateDate:
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;
            case R.id.cardModified:
                type = 3;
                setImages(sortBinding.imgDateAsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateDsc);
                break;
            case R.id.cardSize:
                type = 2;
                setImages(sortBinding.imgNameDsc, sortBinding.imgNameAsc, sortBinding.imgDateAsc, sortBinding.imgDateDsc);
                break;
            // Ascending: typeAsc 0 and isAsc true.
            case R.id.cardAsc:
                typeAsc = 0;
                isAsc=true;
                setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
                break;
        }
    }

    private void declarations() {
        // recentList starts empty, so it stays non-null when nothing has been saved yet.
        recentList = new ArrayList<>();
        getPrefs();


        if (AppPref.getRecentList(context) != null) {
            recentList = AppPref.getRecentList(context);
        }
        // These dialogs are created once. The rename and delete dialogs are then refilled with new
        // content each time they open.
        dialogShare = new BottomSheetDialog(context);
        deleteDialog = new Dialog(context);
        renameDialog = new Dialog(context);

    }

    private void openInfoDialog(int pos) {
        // Builds a new bottom sheet on every call and binds it to the entry at pos in the
        // adapter's current list, which is the filtered list while searching.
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


    private void setAdapter() {
        // Fixed size tells RecyclerView that item changes do not change its own dimensions.
        binding.recyclerRecetn.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerRecetn.setHasFixedSize(true);
        adapter = new DocsAdapter(this, recentList, 0, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // Reads from the adapter's list, so while searching pos refers to the filtered
                // list, not recentList.
                AppConstant.openFile(context, adapter.getList().get(pos).getName(), adapter.getList().get(pos).getPath());
            }
        }, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View v) {
                // The popup only opens while dialogShare is not showing.
                if (!dialogShare.isShowing()) {
                    OpenPopupPos(post, v);
                }
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onClickFav(int pos) {
                // Reloads favList first, so favourites saved elsewhere since the last load are not
                // overwritten by the save below.
                getPrefs();
                // List.indexOf returns the first entry equal to the one at pos. That is pos itself
                // unless an earlier entry compares equal.
                int index = adapter.getList().indexOf(adapter.getList().get(pos));
                try {
                    if (adapter.getList().get(index).isFavourite()) {
                        adapter.getList().get(index).setFavourite(false);
                        // The database row is found by path, so the flag changes for that file
                        // whichever list the entry came from.
                        database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), false);
                        int pos1 = favList.indexOf(adapter.getList().get(index));
                        if (pos1 != -1) {
                            favList.remove(pos1);
                        }
                    } else {
                        adapter.getList().get(index).setFavourite(true);
                        database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getPath(), true);
                        favList.add(adapter.getList().get(index));
                    }
                    adapter.notifyItemChanged(index);
                    // Both lists are persisted so the favourite flag matches on this screen and on
                    // the favourites screen. While searching, the adapter holds only the matches.
                    AppPref.saveFavouriteList(context, favList);
                    AppPref.saveRecentList(context, isSearch ? recentList : adapter.getList());
                } catch (Exception e) {
                    // An exception stops the remaining steps, and the steps already done are kept.
                    e.printStackTrace();
                }
            }
        });
        binding.recyclerRecetn.setAdapter(adapter);
    }

    /**
     * Loads the empty-state image with Glide. The same drawable is loaded in both theme branches.
     */
    private void checkSize() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        }

        // Shows the list only when the adapter holds at least one entry. Called at start-up and
        // after every delete.
        if (adapter.getList().size() > 0) {
            binding.relNoData.setVisibility(View.GONE);
            binding.recyclerRecetn.setVisibility(View.VISIBLE);
        } else {
            binding.relNoData.setVisibility(View.VISIBLE);
            binding.recyclerRecetn.setVisibility(View.GONE);
        }
    }

    /**
     * Starts from an empty list, so favList is non-null even when no favourites have been saved.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(this) != null) {
            favList = AppPref.getFavouriteList(this);
        }
    }

    /**
     * post is captured when the popup is built, so the chosen action reads whatever entry is at
     * that index in the adapter's list at the moment it is tapped.
     */
    private void OpenPopupPos(final int post, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenuInflater().inflate(R.menu.popop_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                // Every action except info dismisses dialogShare first. The listener returns true
                // to mark the click as handled.
                if (menuItem.getItemId() == R.id.open_file) {
                    dialogShare.dismiss();
                    AppConstant.openFile(context, adapter.getList().get(post).getName(), adapter.getList().get(post).getPath());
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
                    AppConstant.shareFile(context, adapter.getList().get(post).getPath());
                }
                return true;
            }
        });

        popup.show();
    }

    /**
     * Reuses the single deleteDialog but inflates a new binding, so each opening gets its own
     * listeners bound to this pos.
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
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                getPrefs();

                // delPos must be looked up before the adapter entry is removed. Example:
                // recentList [A, B, C] with the query "c" gives the adapter [C], so pos 0 gives
                // delPos 2.
                if (isSearch) {
                    delPos = recentList.indexOf(adapter.getList().get(pos));
                }

                try {

                    // A favourite entry is first removed from favList, and that list is saved, so
                    // the favourites list no longer holds the file.
                    if (adapter.getList().get(pos).isFavourite()) {
                        int index = favList.indexOf(adapter.getList().get(pos));
                        if (index != -1) {
                            favList.remove(index);
                            AppPref.saveFavouriteList(context, favList);
                        }
                    }

                    int index = adapter.getList().indexOf(adapter.getList().get(pos));

                    // The database row is deleted by path before the entry leaves the list, while
                    // the path can still be read at pos.
                    database.fileDao().deleteFileByPath(adapter.getList().get(pos).getPath());
                    adapter.getList().remove(index);
                    if (isSearch) {
                        // While searching, the full recentList also drops the entry, at the index
                        // found before the removal.
                        recentList.remove(delPos);
                    }

                    adapter.notifyItemRemoved(index);
                    // The list is saved before checkSize. While searching, the adapter holds only the
                    // matches, so the full recentList is saved instead.
                    AppPref.saveRecentList(context, isSearch ? recentList : adapter.getList());
                    checkSize();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reuses renameDialog with a new binding. fileName and extension are written to fields here so
     * the save listener can read them.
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
        // The extension runs from the last dot, so "deck.final.pptx" gives ".pptx". A name with no
        // dot makes substring(-1) throw here.
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPrefs();
                try {
                    renameDialog.dismiss();
                    String newName = renameBinding.etName.getText().toString();
                    // A typed extension is stripped so it is not doubled. endsWith is
                    // case-sensitive, so "deck.PPTX" against ".pptx" is kept and becomes
                    // "deck.PPTX.pptx". Only the trailing extension is cut, so "a.pptx.pptx"
                    // becomes "a.pptx".
                    if (newName.endsWith(extension)) {
                        newName = newName.substring(0, newName.lastIndexOf("."));
                    }
                    // The comparison ignores case, so a rename that only changes case, such as
                    // "deck" to "Deck" for "deck.pptx", does nothing.
                    if (!fileName.equalsIgnoreCase(newName + extension)) {
                        String parentPath = new File(adapter.getList().get(post).getPath()).getParent();
                        File oldFile = new File(adapter.getList().get(post).getPath());
                        File newFile = new File(parentPath, newName + extension);
                        String newFileWithExt = newName + extension;
                        // An existing file with the target name blocks the rename and shows the
                        // "Name already available" toast.
                        if (!newFile.exists()) {
                            // The snapshot is taken before renameTo and before any list entry is
                            // rewritten, so oldData keeps the old path for the database and list
                            // lookups.
                            getOldModelsData(post);
                            // If renameTo fails, the dialog is already closed, so the user only
                            // sees the toast and no list or database entry has changed.
                            if (!oldFile.renameTo(newFile)) {
                                Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // One timestamp is used for dateTime, and on the adapter and favourite
                            // entries also for modifiedDate, so those copies of the file get the
                            // same time.
                            long newTime = System.currentTimeMillis();

                            if (adapter.getList().get(post).isFavourite()) {
                                checkFavouriteOrNot(oldData, newName + extension, newFile.getPath(), newTime);
                            }

                            // This runs before the adapter entry is rewritten, so
                            // recentList.indexOf compares against the entry as it was.
                            if (isSearch) {
                                int pos = recentList.indexOf(adapter.getList().get(post));
                                if (pos != -1) {
                                    recentList.get(pos).setPath(newFile.getPath());
                                    recentList.get(pos).setDateTime(newTime);
                                    recentList.get(pos).setName(newName + extension);
                                    if (oldData.isFavourite()) {
                                        recentList.get(pos).setFavourite(true);
                                    }
                                }
                            }

                            AppConstant.refreshFiles(context, newFile);

                            // The row is looked up by the old path from the snapshot, because the
                            // live entry now carries the new path.
                            database.fileDao().renameFile(oldData.getPath(), newFileWithExt, newFile.getPath());

                            // pos1 is also used below as the index of the updated entry that is
                            // copied into MainActivity's pptList.
                            int pos1 = adapter.getList().indexOf(adapter.getList().get(post));
                            if (pos1 != -1) {
                                adapter.getList().get(pos1).setPath(newFile.getPath());
                                adapter.getList().get(pos1).setName(newName + extension);
                                adapter.getList().get(pos1).setDateTime(newTime);
                                adapter.getList().get(pos1).setModifiedDate(newTime);
                                if (oldData.isFavourite()) {
                                    adapter.getList().get(pos1).setFavourite(true);
                                }
                                adapter.notifyItemChanged(pos1);
                            }

                            // The entry in MainActivity's pptList that equals the snapshot is
                            // replaced with the updated adapter entry, so the main screen shows
                            // the new name and path.
                            int mainPos = MainActivity.getInstance().pptList.indexOf(oldData);
                            if (mainPos != -1) {
                                MainActivity.getInstance().pptList.set(mainPos, adapter.getList().get(pos1));
                            }

                            // favList is reloaded here so it reflects what checkFavouriteOrNot
                            // just saved.
                            getPrefs();
                            if (favList.contains(oldData)) {
                                int favIndex = favList.indexOf(oldData);
                                if (favIndex != -1) {
                                    favList.get(favIndex).setPath(newFile.getPath());
                                    favList.get(favIndex).setName(newName + extension);
                                    favList.get(favIndex).setDateTime(newTime);
                                    favList.get(favIndex).setModifiedDate(newTime);
                                    if (oldData.isFavourite()) {
                                        favList.get(favIndex).setFavourite(true);
                                    }
                                    AppPref.saveFavouriteList(context, favList);
                                }

                            }
                            // While searching, the adapter holds only the matches, so the full
                            // recentList is saved instead.
                            if (isSearch) {
                                AppPref.saveRecentList(context, recentList);
                            } else {
                                AppPref.saveRecentList(context, adapter.getList());
                            }
                        } else {
                            Toast.makeText(context, "Name already available", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        renameBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameDialog.dismiss();
            }
        });
    }

    /**
     * Copies seven fields into a new AllFiles: favourite, dateTime, name, path, size, imageName
     * and mimeType. Later changes to the live entry do not reach the copy.
     */
    private void getOldModelsData(int post) {
        AllFiles files = adapter.getList().get(post);
        oldData = new AllFiles();
        oldData.setFavourite(files.isFavourite());
        oldData.setDateTime(files.getDateTime());
        oldData.setName(files.getName());
        oldData.setPath(files.getPath());
        oldData.setSize(files.getSize());
        oldData.setImageName(files.getImageName());
        oldData.setMimeType(files.getMimeType());
    }


    /**
     * Finds the favList entry equal to oldOne and rewrites it with the new name, path and time,
     * keeping oldOne's size, image, mime type and favourite flag. The list is saved only when a
     * match is found.
     */
    private void checkFavouriteOrNot(AllFiles oldOne, String newName, String newPath, long newTime) {
        int pos = favList.indexOf(oldOne);
        if (pos != -1) {
            favList.get(pos).setPath(newPath);
            favList.get(pos).setName(newName);
            favList.get(pos).setDateTime(newTime);
            favList.get(pos).setSize(oldOne.getSize());
            favList.get(pos).setImageName(oldOne.getImageName());
            favList.get(pos).setMimeType(oldOne.getMimeType());
            favList.get(pos).setFavourite(oldOne.isFavourite());
            AppPref.saveFavouriteList(context, favList);
        }
    }


    /**
     * The path is lowercased before the endsWith checks against Constant.pptPattern and
     * Constant.pptxPattern. Only on a match is renameList run on pptList.
     */
    private void renameFromMain(String newName, String newPath, long newTime, AllFiles oldOne) {
        if (newPath.toLowerCase().endsWith(Constant.pptPattern) || newPath.toLowerCase().endsWith(Constant.pptxPattern)) {
            renameList(((MainActivity) context).pptList, newPath, newName, newTime, oldOne);
        }
    }


    /**
     * Rewrites path, name and dateTime of the first entry equal to oldItem, and copies oldItem's
     * favourite flag. The list is left as it is when no entry matches.
     */
    private void renameList(List<AllFiles> list, String path, String fileName, Long newTime, AllFiles oldItem) {
        int pos = list.indexOf(oldItem);
        if (pos != -1) {
            list.get(pos).setPath(path);
            list.get(pos).setName(fileName);
            list.get(pos).setDateTime(newTime);
            if (oldItem.isFavourite()) {
                list.get(pos).setFavourite(true);
            } else {
                list.get(pos).setFavourite(false);
            }
        }
    }


    @Override
    public void onBackPressed() {
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }

}
