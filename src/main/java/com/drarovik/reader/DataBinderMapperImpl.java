/*
 * Builds the data binding object for each of the app's 38 layouts from the layout resource id and
 * the inflated root view. getDataBinder turns the resource id into a small local ordinal through
 * INTERNAL_LAYOUT_ID_LOOKUP, picks the matching case, checks that the root view's tag is the
 * expected "layout/<name>_0" string, and then constructs the matching *BindingImpl. getLayoutId
 * does the reverse lookup from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies hands the
 * framework one more mapper to consult. All lookup tables are static, filled once when their class
 * loads, and only read afterwards.
 */
package com.drarovik.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarovik.reader.databinding.ActivityAllFile2BindingImpl;
import com.drarovik.reader.databinding.ActivityAllFileBindingImpl;
import com.drarovik.reader.databinding.ActivityAllFolderBindingImpl;
import com.drarovik.reader.databinding.ActivityDisclosureBindingImpl;
import com.drarovik.reader.databinding.ActivityDocListBindingImpl;
import com.drarovik.reader.databinding.ActivityDrawerBindingImpl;
import com.drarovik.reader.databinding.ActivityFavouriteBindingImpl;
import com.drarovik.reader.databinding.ActivityGetStartedBindingImpl;
import com.drarovik.reader.databinding.ActivityLanguageBindingImpl;
import com.drarovik.reader.databinding.ActivityMainBindingImpl;
import com.drarovik.reader.databinding.ActivityMyGroupListBindingImpl;
import com.drarovik.reader.databinding.ActivityPdfViewBindingImpl;
import com.drarovik.reader.databinding.ActivityPremiumVersionBindingImpl;
import com.drarovik.reader.databinding.ActivityRecentBindingImpl;
import com.drarovik.reader.databinding.ActivitySplashBindingImpl;
import com.drarovik.reader.databinding.ActivityViewerBindingImpl;
import com.drarovik.reader.databinding.AllFolderBindingImpl;
import com.drarovik.reader.databinding.DialogAddBindingImpl;
import com.drarovik.reader.databinding.DialogDeleteBindingImpl;
import com.drarovik.reader.databinding.DialogOpenBindingImpl;
import com.drarovik.reader.databinding.DialogPasswordBindingImpl;
import com.drarovik.reader.databinding.DialogPermissionsBindingImpl;
import com.drarovik.reader.databinding.DialogRatingBindingImpl;
import com.drarovik.reader.databinding.DialogRenameBindingImpl;
import com.drarovik.reader.databinding.DialogSortingBindingImpl;
import com.drarovik.reader.databinding.DilogInfoBindingImpl;
import com.drarovik.reader.databinding.FolderInfoBindingImpl;
import com.drarovik.reader.databinding.FragmentFavouriteBindingImpl;
import com.drarovik.reader.databinding.FragmentHomeBindingImpl;
import com.drarovik.reader.databinding.FragmentRecentBindingImpl;
import com.drarovik.reader.databinding.ItemAllfileBindingImpl;
import com.drarovik.reader.databinding.ItemDocsBindingImpl;
import com.drarovik.reader.databinding.ItemFilesBindingImpl;
import com.drarovik.reader.databinding.ItemFilesLinearBindingImpl;
import com.drarovik.reader.databinding.ItemFolderBindingImpl;
import com.drarovik.reader.databinding.ItemPagerBindingImpl;
import com.drarovik.reader.databinding.RenameFolderBindingImpl;
import com.drarovik.reader.databinding.SortDilogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_* constants are local ordinals running without gaps from 1 to 38, one per layout.
   * Zero is left unused on purpose: SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts". A new layout needs the next free number here, an entry in the
   * static block, a switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYALLFILE = 1;

  private static final int LAYOUT_ACTIVITYALLFILE2 = 2;

  private static final int LAYOUT_ACTIVITYALLFOLDER = 3;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 4;

  private static final int LAYOUT_ACTIVITYDOCLIST = 5;

  private static final int LAYOUT_ACTIVITYDRAWER = 6;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 7;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYGROUPLIST = 11;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 12;

  private static final int LAYOUT_ACTIVITYPREMIUMVERSION = 13;

  private static final int LAYOUT_ACTIVITYRECENT = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYVIEWER = 16;

  private static final int LAYOUT_ALLFOLDER = 17;

  private static final int LAYOUT_DIALOGADD = 18;

  private static final int LAYOUT_DIALOGDELETE = 19;

  private static final int LAYOUT_DIALOGOPEN = 20;

  private static final int LAYOUT_DIALOGPASSWORD = 21;

  private static final int LAYOUT_DIALOGPERMISSIONS = 22;

  private static final int LAYOUT_DIALOGRATING = 23;

  private static final int LAYOUT_DIALOGRENAME = 24;

  private static final int LAYOUT_DIALOGSORTING = 25;

  private static final int LAYOUT_DILOGINFO = 26;

  private static final int LAYOUT_FOLDERINFO = 27;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTRECENT = 30;

  private static final int LAYOUT_ITEMALLFILE = 31;

  private static final int LAYOUT_ITEMDOCS = 32;

  private static final int LAYOUT_ITEMFILES = 33;

  private static final int LAYOUT_ITEMFILESLINEAR = 34;

  private static final int LAYOUT_ITEMFOLDER = 35;

  private static final int LAYOUT_ITEMPAGER = 36;

  private static final int LAYOUT_RENAMEFOLDER = 37;

  private static final int LAYOUT_SORTDILOG = 38;

  /**
   * Maps an Android R.layout resource id (a large, sparse int) to the dense ordinal used by the
   * switch. The initial capacity of 38 equals the number of entries put in the static block, so
   * the array does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs one resource id with its ordinal. If a pair is left out here, getDataBinder
    // returns null for that layout even though a case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file2, LAYOUT_ACTIVITYALLFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_folder, LAYOUT_ACTIVITYALLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_list, LAYOUT_ACTIVITYDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group_list, LAYOUT_ACTIVITYMYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_version, LAYOUT_ACTIVITYPREMIUMVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewer, LAYOUT_ACTIVITYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_folder, LAYOUT_ALLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add, LAYOUT_DIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open, LAYOUT_DIALOGOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sorting, LAYOUT_DIALOGSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_info, LAYOUT_DILOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_info, LAYOUT_FOLDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent, LAYOUT_FRAGMENTRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allfile, LAYOUT_ITEMALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_docs, LAYOUT_ITEMDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_linear, LAYOUT_ITEMFILESLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager, LAYOUT_ITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_folder, LAYOUT_RENAMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_dilog, LAYOUT_SORTDILOG);
  }

  /**
   * Returns null for any layout id that this mapper does not know, so the framework can ask the
   * other mappers from collectDependencies. Example: R.layout.dialog_rename looks up to 24, which
   * selects case LAYOUT_DIALOGRENAME. A root tag of "layout/dialog_rename_0" then yields a new
   * DialogRenameBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // never reach the null check. A known layout whose root view has no tag is an error, not a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through. There is no default branch
      // because the lookup only ever yields ordinals from 1 to 38, and each of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFILE: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A tag that is not a String, or that names another layout or variant, fails the
          // test and reaches the throw below.
          if("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout the view was
          // actually inflated from.
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE2: {
          if("layout/activity_all_file2_0".equals(tag)) {
            return new ActivityAllFile2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFOLDER: {
          if("layout/activity_all_folder_0".equals(tag)) {
            return new ActivityAllFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCLIST: {
          if("layout/activity_doc_list_0".equals(tag)) {
            return new ActivityDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSTARTED: {
          if("layout/activity_get_started_0".equals(tag)) {
            return new ActivityGetStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGROUPLIST: {
          if("layout/activity_my_group_list_0".equals(tag)) {
            return new ActivityMyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if("layout/activity_pdf_view_0".equals(tag)) {
            return new ActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMVERSION: {
          if("layout/activity_premium_version_0".equals(tag)) {
            return new ActivityPremiumVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENT: {
          if("layout/activity_recent_0".equals(tag)) {
            return new ActivityRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWER: {
          if("layout/activity_viewer_0".equals(tag)) {
            return new ActivityViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLFOLDER: {
          if("layout/all_folder_0".equals(tag)) {
            return new AllFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_folder is invalid. Received: " + tag);
        }
        // The dialog layouts follow the same pattern: one literal tag per layout, and each call
        // builds a new binding with the component and the root view.
        case  LAYOUT_DIALOGADD: {
          if("layout/dialog_add_0".equals(tag)) {
            return new DialogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPEN: {
          if("layout/dialog_open_0".equals(tag)) {
            return new DialogOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPASSWORD: {
          if("layout/dialog_password_0".equals(tag)) {
            return new DialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if("layout/dialog_permissions_0".equals(tag)) {
            return new DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTING: {
          if("layout/dialog_sorting_0".equals(tag)) {
            return new DialogSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGINFO: {
          if("layout/dilog_info_0".equals(tag)) {
            return new DilogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERINFO: {
          if("layout/folder_info_0".equals(tag)) {
            return new FolderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_info is invalid. Received: " + tag);
        }
        // The fragment layouts are handled the same way. Nothing is cached, so calling this twice
        // for the same view creates two separate binding objects.
        case  LAYOUT_FRAGMENTFAVOURITE: {
          if("layout/fragment_favourite_0".equals(tag)) {
            return new FragmentFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENT: {
          if("layout/fragment_recent_0".equals(tag)) {
            return new FragmentRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
        }
        // The list-item layouts such as item_allfile, item_docs and item_files also go through
        // this method, once for each view passed in.
        case  LAYOUT_ITEMALLFILE: {
          if("layout/item_allfile_0".equals(tag)) {
            return new ItemAllfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCS: {
          if("layout/item_docs_0".equals(tag)) {
            return new ItemDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILES: {
          if("layout/item_files_0".equals(tag)) {
            return new ItemFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESLINEAR: {
          if("layout/item_files_linear_0".equals(tag)) {
            return new ItemFilesLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDER: {
          if("layout/item_folder_0".equals(tag)) {
            return new ItemFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGER: {
          if("layout/item_pager_0".equals(tag)) {
            return new ItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_RENAMEFOLDER: {
          if("layout/rename_folder_0".equals(tag)) {
            return new RenameFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rename_folder is invalid. Received: " + tag);
        }
        // Last case. Its ordinal, 38, is the highest one and matches the size given to both lookup
        // tables.
        case  LAYOUT_SORTDILOG: {
          if("layout/sort_dilog_0".equals(tag)) {
            return new SortDilogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_dilog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // ordinal returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array gives null
   * straight away, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only views[0] is checked for a tag, and a null tag throws as in the
    // single-view method. No branch here constructs a binding, so every call that does not throw
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id. Example: "layout/item_docs_0" gives
   * R.layout.item_docs. A null tag, or a tag with no entry, gives 0, the same "unknown" value used
   * in the other direction.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test comes before unboxing because HashMap.get returns null for a missing key, and
    // auto-unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives "_all", 1 gives "rowModel", and any other
   * id gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The framework also consults every mapper listed here. The list holds exactly one entry, the
   * base adapters mapper from the androidx data binding library, which is why the capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first touches
   * sKeys. The JVM initialises the class once and does it thread-safely.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rowModel");
    }
  }

  /**
   * Reverse table for getLayoutId, built lazily on the first call in the same way. Its 38 keys are
   * the same literals that getDataBinder compares against, and each maps to the resource id used
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Both sides of each pair must stay consistent with the matching switch case, or getLayoutId
      // and getDataBinder will disagree about which layout a tag names.
      sKeys.put("layout/activity_all_file_0", R.layout.activity_all_file);
      sKeys.put("layout/activity_all_file2_0", R.layout.activity_all_file2);
      sKeys.put("layout/activity_all_folder_0", R.layout.activity_all_folder);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_doc_list_0", R.layout.activity_doc_list);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_get_started_0", R.layout.activity_get_started);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_group_list_0", R.layout.activity_my_group_list);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_premium_version_0", R.layout.activity_premium_version);
      sKeys.put("layout/activity_recent_0", R.layout.activity_recent);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_viewer_0", R.layout.activity_viewer);
      sKeys.put("layout/all_folder_0", R.layout.all_folder);
      sKeys.put("layout/dialog_add_0", R.layout.dialog_add);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_open_0", R.layout.dialog_open);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_sorting_0", R.layout.dialog_sorting);
      sKeys.put("layout/dilog_info_0", R.layout.dilog_info);
      sKeys.put("layout/folder_info_0", R.layout.folder_info);
      sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_recent_0", R.layout.fragment_recent);
      sKeys.put("layout/item_allfile_0", R.layout.item_allfile);
      sKeys.put("layout/item_docs_0", R.layout.item_docs);
      sKeys.put("layout/item_files_0", R.layout.item_files);
      sKeys.put("layout/item_files_linear_0", R.layout.item_files_linear);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_pager_0", R.layout.item_pager);
      sKeys.put("layout/rename_folder_0", R.layout.rename_folder);
      sKeys.put("layout/sort_dilog_0", R.layout.sort_dilog);
    }
  }
}
