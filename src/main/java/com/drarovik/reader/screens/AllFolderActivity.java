/*
 * Shows the documents saved under one folder record: it reads the folder from the launching
 * intent, loads its rows from the database into allList, and hands that list to a
 * SelectFolderAdapter. Search narrows the adapter's filter list, and the sort sheet records a key
 * and a direction in type and isAsc before reordering the adapter's list in place. The favourite
 * and recent lists are kept in AppPref as AllFiles snapshots built by getOldData, so every toggle,
 * rename and open writes to the adapter row, the database and those stored lists together.
 * setToolBar and initMethod read binding and folderModel, which setBinding assigns, so setBinding
 * has to run first.
 */
package com.drarovik.reader.screens;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarovik.reader.AppUtils.AdConstant;
import com.drarovik.reader.AppUtils.AppConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.DocumentFetcher;
import com.drarovik.reader.AppUtils.FavouriteAddRemove;
import com.drarovik.reader.AppUtils.FileRoot;
import com.drarovik.reader.AppUtils.RecyclerItemClick;
import com.drarovik.reader.AppUtils.adBackScreenListener;
import com.drarovik.reader.AppUtils.clickPositions;
import com.drarovik.reader.R;
import com.drarovik.reader.adapters.SelectFolderAdapter;
import com.drarovik.reader.baseClass.BaseActivity;
import com.drarovik.reader.database.AppDatabase;
import com.drarovik.reader.databinding.ActivityAllFolderBinding;
import com.drarovik.reader.databinding.DialogDeleteBinding;
import com.drarovik.reader.databinding.FolderInfoBinding;
import com.drarovik.reader.databinding.RenameFolderBinding;
import com.drarovik.reader.databinding.SortDilogBinding;
import com.drarovik.reader.model.AllFiles;
import com.drarovik.reader.model.AllFolder;
import com.drarovik.reader.model.FolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AllFolderActivity extends BaseActivity implements View.OnClickListener {
    Context context;
    ActivityAllFolderBinding binding;

    FolderModel folderModel;
    AppDatabase database;

    /**
     * Every file row of this folder, as loaded from the database; search filters and the
     * empty-state check are computed against this list.
     */
    List<AllFolder> allList = new ArrayList<>();
    List<AllFiles> recentList = new ArrayList<>();
    List<AllFiles> favList = new ArrayList<>();
    List<AllFolder> pptList = new ArrayList<>();
    /**
     * Hold the name and extension of the row being renamed; extension includes the leading dot,
     * for example ".pptx".
     */
    String fileName, extension;
    SearchView searchView;
    /**
     * True while a non-blank query is active; the delete handler uses it to decide whether allList
     * must also drop the row.
     */
    boolean isSearch = false;
    Menu itemMenu;
    MenuItem search, sort;
    /**
     * Sort direction for the radio buttons: 0 marks ascending and 1 descending. It is kept in step
     * with isAsc, which the comparators actually read.
     */
    int typeAsc = 1;
    /**
     * Sort key: 1 name, 2 size, 3 modified date, 4 stored date time. With the default 4 and isAsc
     * false, a sort puts the newest datetime first.
     */
    int type = 4;
    /**
     * Row position passed in with the "pos" extra and handed to the adapter; it defaults to 0.
     */
    int listPos;
    Dialog deleteDialog;
    Dialog renameDialog;
    Dialog dialogShare;
    boolean isAsc = false;
    boolean isFromMain = false;
    /**
     * Snapshot of the row last passed to getOldData; rename and favourite handlers use it to find
     * the matching entries in the stored lists.
     */
    AllFiles oldFileData;
    SelectFolderAdapter adapter;
    SortDilogBinding sortBinding;
    BottomSheetDialog dialog, infoDialog;
    RenameFolderBinding renameBinding;
    DialogDeleteBinding deleteBinding;
    AllFolder oldModel;
    FolderInfoBinding folderInfoBinding;

    @Override
    public void setBinding() {
        // The theme must be set before setContentView so that the inflated layout picks it up; the
        // light status bar flag is added or cleared to match.
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            this.setTheme(R.style.Default);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            this.setTheme(R.style.Dark);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_folder);

        binding.addFiles.setOnClickListener(this::onClick);
        context = AllFolderActivity.this;

        AdConstant.loadBanner(AllFolderActivity.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

        database = AppDatabase.getInstance(context);
        // The folder arrives as a Parcelable under "folder"; its id selects which database rows
        // fill allList.
        folderModel = getIntent().getParcelableExtra("folder");
       allList.addAll(database.fileDao().getAllFile(folderModel.getId()));
        favList = AppPref.getFavouriteList(context);
        recentList = AppPref.getRecentList(context);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.rrToolbar);
        getSupportActionBar().setTitle("");
        binding.textTitle.setText(folderModel.getName());
        binding.AllBack.setOnClickListener(this::onClick);
        // Read here so it is set before initMethod builds the adapter with it.
        listPos = getIntent().getIntExtra("pos", 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        itemMenu = menu;

        search = menu.findItem(R.id.search);
        sort = itemMenu.findItem(R.id.sort);
        search.setVisible(true);
        sort.setVisible(true);

        SearchManager sm = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) search.getActionView();

        searchView.setSearchableInfo(sm.getSearchableInfo(AllFolderActivity.this.getComponentName()));
        // Opens the search field already expanded instead of as an icon.
        searchView.setIconified(false);
        search(searchView);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                search(searchView);
                break;
            case R.id.sort:
                openSortDialog();
                break;
        }
        return true;
    }


    /**
     * Styles the search box for the current theme and wires the query listener. It is called from
     * both menu creation and item selection, so the listener is simply replaced each time.
     */
    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setHint("Search files");
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            searchTextView.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchTextView.setTextColor(getResources().getColor(R.color.black));
            closeButton.setColorFilter(getResources().getColor(R.color.black));
        } else {
            searchTextView.setHintTextColor(getResources().getColor(R.color.grey_500));
            searchTextView.setTextColor(getResources().getColor(R.color.white));
            closeButton.setColorFilter(getResources().getColor(R.color.white));
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String str) {
                return false;
            }

            public boolean onQueryTextChange(String str) {
                // A blank or whitespace-only query restores the full list. Any other text is
                // lowercased and matched, so typing "Deck" searches for "deck".
                if (str.trim().isEmpty()) {
                    adapter.setFilterList(allList);
                    isSearch = false;
                } else {
                    isSearch = true;
                    search(str.toLowerCase());
                }
                return false;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            public boolean onClose() {
                isSearch = false;
                return false;
            }
        });
    }

    /**
     * Case-insensitive substring match on file names, given a lowercased query. For example, "ck"
     * keeps "Deck.pptx" because "deck.pptx" contains it. The result replaces the adapter's filter
     * list, while allList itself is left unchanged.
     */
    public void search(String str) {
        List<AllFolder> arrayList = new ArrayList<>();
        for (AllFolder next : allList) {
            if (next.getFname().toLowerCase().contains(str)) {
                arrayList.add(next);
            }
        }
        adapter.setFilterList(arrayList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.AllBack:
                onBackPressed();
                break;
            case R.id.addFiles: {
                // Opens the picker for this folder. The list is reloaded from the database only if
                // the result is RESULT_OK and carries "added" set to true. Any other result leaves
                // the list as it is.
                activityLauncher.launch(new Intent(this, SelectActivity.class).putExtra("folder", folderModel), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getBooleanExtra("added", false)) {
                                Log.d("ADDED", "onClick: ");
                               allList.clear();
                                // The list is cleared and refilled in place because the adapter
                                // was built on this same list object.
                                allList.addAll(database.fileDao().getAllFile(folderModel.getId()));
                                adapter.notifyDataSetChanged();
                                checkSize();
                            }
                        }
                    }
                });
            }
            break;
            // The four key cards and the two direction cards only change type, typeAsc, isAsc and
            // the radio images; nothing is sorted until OK is pressed. These ids are wired only
            // inside openSortDialog, so sortBinding already exists when they fire.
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
            // Each key card passes its own radio image first to setImages, which turns only the
            // first argument on.
            case R.id.cardCreateDate: {
                type = 4;
                setImages(sortBinding.imgDateDsc, sortBinding.imgNameAsc, sortBinding.imgNameDsc, sortBinding.imgDateAsc);
                break;
            }
            case R.id.cardAsc: {
                typeAsc = 0;
                isAsc = true;
                setImagesSort(sortBinding.imgSizeAsc, sortBinding.imgSizeDsc);
                break;
            }
            case R.id.cardDes: {
                typeAsc = 1;
                isAsc = false;
                setImagesSort(sortBinding.imgSizeDsc, sortBinding.imgSizeAsc);
                break;
            }
        }
    }

    /**
     * Builds a fresh sort sheet each time and restores its radio buttons from the current type and
     * typeAsc through checkSelection. The listeners are attached after show, so the cards act on
     * this new sortBinding.
     */
    private void openSortDialog() {
        sortBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sort_dilog, null, false);
        dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(sortBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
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
                // The comparator is chosen from type and applied to the adapter's list; setSort
                // then applies the sort for the same key and direction again.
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
     * Repaints the radio images from the saved state, using the same argument order as the card
     * handlers in onClick. A typeAsc value other than 0 or 1 leaves both direction images as
     * inflated.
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
     * Unlike checkSelection, any type other than 1, 2 or 3 falls through to the date sort.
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
     * Turns the first image on and the other three off, so the caller picks the selected option by
     * argument position.
     */
    private void setImages(ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour) {
        imgOne.setImageResource(R.drawable.radio_button_on);
        imgTwo.setImageResource(R.drawable.radio_button_off);
        imgThree.setImageResource(R.drawable.radio_button_off);
        imgFour.setImageResource(R.drawable.radio_button_off);
    }

    private void setImagesSort(ImageView imgOne, ImageView imgTwo) {
        imgOne.setImageResource(R.drawable.radio_button_on);
        imgTwo.setImageResource(R.drawable.radio_button_off);
    }

    /**
     * Sorts the adapter's list in place with String.compareTo, which is case-sensitive: ascending
     * puts "Zeta" before "alpha" because uppercase letters sort first. The descending branch swaps
     * the operands instead of negating the result.
     */
    private void sortListByName() {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder allFiles, AllFolder t1) {
                if (isAsc) {
                    return allFiles.getFname().compareTo(t1.getFname());
                }
                return t1.getFname().compareTo(allFiles.getFname());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Orders by the stored datetime value. Long.compare is used, so large gaps cannot overflow the
     * way a subtraction cast to int could.
     */
    private void sortListByDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder t1, AllFolder t2) {
                if (isAsc) {
                    return Long.compare(t1.getDatetime(), t2.getDatetime());
                }
                return Long.compare(t2.getDatetime(), t1.getDatetime());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern as the date sort, keyed on the modified time.
     */
    private void sortListByModifiedDate() {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder t1, AllFolder t2) {
                if (isAsc) {
                    return Long.compare(t1.getModifiedate(), t2.getModifiedate());
                }
                return Long.compare(t2.getModifiedate(), t1.getModifiedate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern, keyed on the file size in bytes as stored on the row.
     */
    private void sortListBySize() {
        Collections.sort(adapter.getList(), new Comparator<AllFolder>() {
            @Override
            public int compare(AllFolder t1, AllFolder t2) {
                if (isAsc) {
                    return Long.compare(t1.getSize(), t2.getSize());
                }
                return Long.compare(t2.getSize(), t1.getSize());
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter is built first, because the scroll listener is attached to the list and the
     * popup handlers use the dialogs created in declarations.
     */
    @Override
    public void initMethod() {

        setAdapter();
        checkPrefList();
       declarations();
        setNestedScroll();
    }



    /**
     * Fetches presentation files through DocumentFetcher and appends them to allList. It then
     * flags each row that matches an entry of favList through indexOf, so the match depends on how
     * those objects define equality.
     */
    private void getFilesData() {
        new DocumentFetcher(this, 4, FileRoot.PPT, "", DocumentFetcher.ORDER_AZ, new DocumentFetcher.OnFileFetchListnear() {
            @Override
            public void onFileFetched(List list) {
                allList.addAll(list);

                if (favList.size() > 0 && allList.size() > 0) {
                    for (int i = 0; i < favList.size(); i++) {
                        int pos = allList.indexOf(favList.get(i));
                        if (pos != -1) {
                            allList.get(pos).setFavourite(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                Log.d("TAG", "onFileFetched: " + allList.size());
            }
        });
    }

    /**
     * Refreshes favList from prefs and creates the dialogs that the popup menu checks with
     * isShowing and dismisses.
     */
    private void declarations() {
        getPrefs();
        deleteDialog = new Dialog(this);
        renameDialog = new Dialog(this);
        dialogShare = new BottomSheetDialog(this);
    }



    public void setAdapter() {
        Log.d("TAG", "sdfsdfsdsdfasf: " + allList.size());

        binding.AddList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives allList itself, not a copy, so the reloads and removals done on
        // allList elsewhere show up after a notify call.
        adapter = new SelectFolderAdapter(context, allList, listPos, new RecyclerItemClick() {
            @Override
            public void onRecyclerClick(int pos) {
                // An opened file is appended to the recent list only if an equal snapshot is not
                // already there, so repeated opens do not add duplicates.
                if (!recentList.contains(getOldData(pos))) {
                    recentList.add(getOldData(pos));
                    AppPref.saveRecentList(context, recentList);
                }
                AppConstant.openFile(context, adapter.getList().get(pos).getFname(), adapter.getList().get(pos).getFpath());

            }
        }, new clickPositions() {
            @Override
            public void clickPos(int post, View v) {
                OpenPopupPos(post, v);
            }
        }, new FavouriteAddRemove() {
            @Override
            public void onClickFav(int pos) {
                // favList is reloaded from prefs first, so the toggle works on the stored list
                // rather than on a possibly stale copy.
                getPrefs();
               SplashScreen.isRate = true;
                // Favourite toggle: the row flag, the database row (matched by path), the matching
                // recent entry and favList are all updated, then both lists are saved and only
                // this row is rebound.
                if (adapter.getList().get(pos).isFavourite()) {
                    adapter.getList().get(pos).setFavourite(false);
                    // The snapshot is taken after the flag was cleared, so the lookup uses
                    // favourite false. Whether it still matches depends on AllFiles equality.
                    favList.remove(getOldData(pos));
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getFpath(), false);
                    if (recentList.size() > 0) {
                        if (recentList.contains(getOldData(pos))) {
                            int index = recentList.indexOf(getOldData(pos));
                            recentList.get(index).setFavourite(false);
                        }
                    }
                } else {
                    database.fileDao().setFavouriteUsingPath(adapter.getList().get(pos).getFpath(), true);
                    if (recentList.size() > 0) {
                        if (recentList.contains(getOldData(pos))) {
                            int index = recentList.indexOf(getOldData(pos));
                            recentList.get(index).setFavourite(true);
                        }
                    }
                    adapter.getList().get(pos).setFavourite(true);
                    // By this point the row flag is already true, so the snapshot stored in
                    // favList carries favourite true.
                    if (!favList.contains(getOldData(pos))) {
                        favList.add(getOldData(pos));
                    }
                }
                AppPref.saveFavouriteList(context, favList);
                AppPref.saveRecentList(context, recentList);
                adapter.notifyItemChanged(pos);
            }
        });
        binding.AddList.setAdapter(adapter);
        checkSize();
    }

    /**
     * post indexes the adapter's list, the same list that the sort comparators reorder. The share
     * sheet is dismissed before most actions, and rename and delete open only if their dialog is
     * not already showing.
     */
    private void OpenPopupPos(int post, View v) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.getMenuInflater().inflate(R.menu.popop_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.open_file) {
                    dialogShare.dismiss();
                    AppConstant.openFile(AllFolderActivity.this, adapter.getList().get(post).getFname(), adapter.getList().get(post).getFpath());

                } else if (item.getItemId() == R.id.Rename) {
                    dialogShare.dismiss();
                    if (!renameDialog.isShowing()) {
                        openRenameDialog(adapter.getList().get(post), post);
                    }
                } else if (item.getItemId() == R.id.Delete_file) {
                    dialogShare.dismiss();
                    if (!deleteDialog.isShowing()) {
                        openDeleteDialog(adapter.getList().get(post), post);
                    }
                } else if (item.getItemId() == R.id.info_file) {
                    openInfoDialog(adapter.getList().get(post), post);
                } else if (item.getItemId() == R.id.ShareFile) {
                    dialogShare.dismiss();
                    AppConstant.shareFile(AllFolderActivity.this, adapter.getList().get(post).getFpath());
                }

                return true;
            }
        });
        popup.show();

    }

    /**
     * The name must contain a dot: lastIndexOf would return -1 and substring(-1) would throw. The
     * extension is kept from the old name, so the user can change only the part before it.
     */
    private void openRenameDialog(AllFolder allFiles, int post) {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.rename_folder, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        renameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        renameDialog.show();

        renameBinding.etName.setText(allFiles.getFname());
        fileName = adapter.getList().get(post).getFname();
        extension = fileName.substring(fileName.lastIndexOf("."));
        renameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.cancel();
                String name = renameBinding.etName.getText().toString();
                // Strip the extension if the user typed it, it is appended again below
                if (name.endsWith(extension)) {
                    // Only the trailing extension is cut. For example, "deck.pptx" becomes "deck".
                    name = name.substring(0, name.lastIndexOf("."));
                }
                // The new file is placed in the same parent directory. If a file with that name
                // already exists, no rename is attempted and only a toast is shown.
                File dir = new File(allFiles.getFpath()).getParentFile();
                File file = new File(allFiles.getFpath());
                File newFile = new File(dir, name + extension);
                if (!newFile.exists()) {
                    // Called for its side effect: it fills oldFileData with the old name and path
                    // before allFiles is changed, so the favourite and recent lookups below still
                    // find the old entries.
                    getOldData(post);
                    // If the rename fails on disk, the handler returns before any list, adapter or
                    // database change, so the row keeps its old name.
                    if (!file.renameTo(newFile)) {
                        Toast.makeText(context, "File can't be renamed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppConstant.refreshFiles(context, newFile);
                    // Both positions are read before the name and path are changed, so the lookups
                    // see the row as it was.
                    int oldMainPos = allList.indexOf(allFiles);
                    int oldFilterPos = adapter.getFilterList().indexOf(allFiles);
                    allFiles.setFname(name + extension);
                    allFiles.setFpath(newFile.getPath());
                    allList.set(oldMainPos, allFiles);
                    // The row is updated in the filter list only when it is present there; a
                    // search that hides it leaves that list alone.
                    if (oldFilterPos != -1) {
                        adapter.getFilterList().set(oldFilterPos, allFiles);
                        adapter.notifyItemChanged(oldFilterPos);
                    }
                    adapter.notifyItemChanged(oldMainPos);
                    database.fileDao().updateFile(allFiles);
                    // Stored favourite and recent entries get the new path and name and the
                    // current time as their datetime. The favourite flag is set again when the old
                    // snapshot had it.
                    if (favList.contains(oldFileData)) {
                        int oldFavPos = favList.indexOf(oldFileData);
                        if (oldFavPos != -1) {
                            favList.get(oldFavPos).setPath(newFile.getPath());
                            favList.get(oldFavPos).setName(name + extension);
                            favList.get(oldFavPos).setDateTime(System.currentTimeMillis());
                            if (oldFileData.isFavourite()) {
                                favList.get(oldFavPos).setFavourite(true);
                            }
                            AppPref.saveFavouriteList(context, favList);
                        }
                    }
                    if (recentList.contains(oldFileData)) {
                        int oldRecentPos = recentList.indexOf(oldFileData);
                        if (oldRecentPos != -1) {
                            recentList.get(oldRecentPos).setPath(newFile.getPath());
                            recentList.get(oldRecentPos).setName(name + extension);
                            recentList.get(oldRecentPos).setDateTime(System.currentTimeMillis());
                            if (oldFileData.isFavourite()) {
                                recentList.get(oldRecentPos).setFavourite(true);
                            }
                            AppPref.saveRecentList(context, recentList);
                        }
                    }
                } else {
                    Toast.makeText(context, "Name Already Available", Toast.LENGTH_SHORT).show();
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
     * favList is reloaded here so that it matches prefs while the dialog is open.
     */
    private void openDeleteDialog(AllFolder allFiles, int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_delete, null, false);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        getPrefs();
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                // Only the database row is removed in this handler; no File deletion happens here.
                database.fileDao().deleteFile(allFiles);
                // The position is taken before the removal, because notifyItemRemoved needs the
                // index the item had.
                int adapterPos = adapter.getFilterList().indexOf(allFiles);

                adapter.getFilterList().remove(allFiles);
                adapter.notifyItemRemoved(adapterPos);

                // allList drops the row only while a search is active; the empty-state check below
                // counts allList.
                if (isSearch) {
                    allList.remove(allFiles);
                }
                checkSize();
                Toast.makeText(AllFolderActivity.this, "Delete Folder...", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Picks the no-data image for the theme, then shows the empty-state view only when allList has
     * no rows, for example after the last row is deleted or when the folder is new.
     */
    private void checkSize() {
        if (AppPref.getDayNightTheme(this).equals("Light")) {
            Glide.with(context).load(R.drawable.file_no_data).into(binding.imgNoData);
        } else {
            Glide.with(context).load(R.drawable.no_data_black).into(binding.imgNoData);
        }
        if (allList.size() > 0) {
            binding.relnodata.setVisibility(View.GONE);
        } else {
            binding.relnodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new info sheet on each call and fills it with the row's path and the size and
     * modified-time strings that AllFolder formats.
     */
    private void openInfoDialog(AllFolder allFiles, int pos) {

        folderInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.folder_info, null, false);
        infoDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        infoDialog.setContentView(folderInfoBinding.getRoot());
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        folderInfoBinding.filePath.setText(allFiles.getFpath());
        folderInfoBinding.fileSize.setText(allFiles.FileSize());
        folderInfoBinding.lastModify.setText(allFiles.ModifiedTime());


    }

    /**
     * Copies the adapter row at pos into a new AllFiles, the type stored in the favourite and
     * recent prefs. It also assigns the copy to oldFileData, which the rename handler reads
     * afterwards.
     */
    private AllFiles getOldData(int pos) {
        AllFolder allFolder = adapter.getList().get(pos);
        oldFileData = new AllFiles();
        oldFileData.setFavourite(allFolder.isFavourite());
        oldFileData.setDateTime(allFolder.getDatetime());
        oldFileData.setModifiedDate(allFolder.getModifiedate());
        oldFileData.setName(allFolder.getFname());
        oldFileData.setPath(allFolder.getFpath());
        oldFileData.setMimeType(allFolder.getMimeType());
        oldFileData.setImageName(allFolder.getImageName());
        oldFileData.setSize(allFolder.getSize());
        return oldFileData;
    }

    /**
     * Seeds an empty list in prefs when none is stored; otherwise it loads the stored favourite
     * and recent lists into the fields.
     */
    private void checkPrefList() {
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
     * Leaves favList non-null: it starts from an empty list and is replaced by the stored one when
     * prefs has a stored list.
     */
    private void getPrefs() {
        favList = new ArrayList<>();
        if (AppPref.getFavouriteList(context) != null) {
            favList = AppPref.getFavouriteList(context);
        }
    }

    /**
     * Ensures both stored lists exist, saving empty ones when they are missing, without touching
     * the in-memory fields.
     */
    private void checkPrefLists(AllFolder allFolder) {
        if (AppPref.getFavouriteList(this) == null) {
            AppPref.saveFavouriteList(this, new ArrayList<>());
        }
        if (AppPref.getRecentList(this) == null) {
            AppPref.saveRecentList(this, new ArrayList<>());
        }
    }

    /**
     * Replaces the first element equal to oldModel with newModel. If oldModel is absent, nothing
     * changes.
     */
    private void renameList(List<AllFolder> list, AllFolder newModel, AllFolder oldModel) {
        int ListPos = list.indexOf(oldModel);
        if (ListPos != -1) {
            list.set(ListPos, newModel);
        }
    }

    /**
     * Optionally drops model from the list, then reports pos and the list's size to MainActivity
     * so it can update its count.
     */
    private void checkList(List<AllFolder> list, AllFolder model, int pos) {

        if (isFromMain) {
            final int listPos = list.indexOf(model);
            if (listPos != -1) {
                list.remove(listPos);
            }
        }
        MainActivity.getInstance().setCountAndRefreshAdapter(pos, list.size());
    }

    private void setNestedScroll() {
        binding.AddList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down (dy > 0) hides the add button; any other change, including dy of
                // 0, shows it again.
                if (dy > 0) {
                    binding.addFiles.setVisibility(View.GONE);
                } else {
                    binding.addFiles.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish runs only when the back-screen listener calls BackScreen, so leaving this screen
        // waits on that callback.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }
}
