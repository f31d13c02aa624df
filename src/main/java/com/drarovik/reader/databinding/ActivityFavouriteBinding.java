/*
 * Keeps typed references to the views of the activity_favourite layout, so callers reach them
 * without findViewById. Its fields cover the favToolbar with FavBack, SerchFav and sortFav, three
 * FrameLayout containers (frmMainBannerView, frmShimmer, bannerView), the recyclerFavourite list,
 * and the FavNoData group with imgNoData. Instances come from the static inflate overloads for a
 * new tree from R.layout.activity_favourite, or from bind for an existing one. Each field is set
 * once by the protected constructor, which a concrete subclass calls with the views it found.
 */
package com.drarovik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final CardView FavBack;

  @NonNull
  public final LinearLayout FavNoData;

  @NonNull
  public final MaterialCardView SerchFav;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final Toolbar favToolbar;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final RecyclerView recyclerFavourite;

  @NonNull
  public final MaterialCardView sortFav;

  /**
   * Arguments are assigned directly to final fields. The three FrameLayout parameters and the two
   * MaterialCardView parameters share types, so their order must match what the caller extracts.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView FavBack, LinearLayout FavNoData, MaterialCardView SerchFav, FrameLayout bannerView,
      Toolbar favToolbar, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView imgNoData, RecyclerView recyclerFavourite, MaterialCardView sortFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FavBack = FavBack;
    this.FavNoData = FavNoData;
    this.SerchFav = SerchFav;
    this.bannerView = bannerView;
    this.favToolbar = favToolbar;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgNoData = imgNoData;
    this.recyclerFavourite = recyclerFavourite;
    this.sortFav = sortFav;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflates activity_favourite and returns the binding typed for this class.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned tree is free-standing.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_favourite, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. The layout id lets DataBindingUtil build the binding for
    // activity_favourite, which is then cast to this type.
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}
