/*
 * Base type for the main screen binding. It holds nineteen final view fields that its constructor
 * sets once from the views the subclass passes in, so each field keeps the same view for the
 * binding's lifetime.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of R.layout.activity_main that the app reads. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView FavNum;

  @NonNull
  public final TextView FolderNum;

  @NonNull
  public final TextView ResNum;

  @NonNull
  public final RelativeLayout Rsearch;

  @NonNull
  public final CardView addFolder;

  @NonNull
  public final CardView allFile;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FrameLayout cardAdView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView favouriteFile;

  @NonNull
  public final CardView folder;

  @NonNull
  public final ImageView imgdrawer;

  @NonNull
  public final LinearLayout llrateUs;

  @NonNull
  public final CardView recentFile;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtTotalAllFile;

  /**
   * Parameters follow the field order. Five CardViews and five TextViews sit among them, so a
   * swapped argument of the same type compiles and, for example, puts FolderNum's view into
   * FavNum.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FavNum, TextView FolderNum, TextView ResNum, RelativeLayout Rsearch,
      CardView addFolder, CardView allFile, ImageView btnClose, ImageView btnSearch,
      FrameLayout cardAdView, EditText etSearch, CardView favouriteFile, CardView folder,
      ImageView imgdrawer, LinearLayout llrateUs, CardView recentFile, RelativeLayout rlContainer,
      RecyclerView rvFolder, TextView txtHeader, TextView txtTotalAllFile) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this constructor is the only place it is assigned.
    this.FavNum = FavNum;
    this.FolderNum = FolderNum;
    this.ResNum = ResNum;
    this.Rsearch = Rsearch;
    this.addFolder = addFolder;
    this.allFile = allFile;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.cardAdView = cardAdView;
    this.etSearch = etSearch;
    this.favouriteFile = favouriteFile;
    this.folder = folder;
    this.imgdrawer = imgdrawer;
    this.llrateUs = llrateUs;
    this.recentFile = recentFile;
    this.rlContainer = rlContainer;
    this.rvFolder = rvFolder;
    this.txtHeader = txtHeader;
    this.txtTotalAllFile = txtTotalAllFile;
  }
}
