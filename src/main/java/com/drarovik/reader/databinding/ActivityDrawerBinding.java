/*
 * Exposes the views of the activity_drawer layout as final fields. These are a Toolbar with
 * AllBack and txtTitle, the primium and Theme rows, the Switch image, the storage card with
 * simpleProgressBar and txtSize, and the cards srewithfrd, rateus, privacypolicy and
 * termsofservice. The inflate overloads create a new tree from R.layout.activity_drawer and bind
 * wraps an existing one. The concrete subclass supplies all thirteen views to the protected
 * constructor once.
 */
package com.drarovik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.R;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView AllBack;

  @NonNull
  public final ImageView Switch;

  @NonNull
  public final LinearLayout Theme;

  @NonNull
  public final LinearLayout primium;

  @NonNull
  public final CardView privacypolicy;

  @NonNull
  public final CardView rateus;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final CardView srewithfrd;

  @NonNull
  public final CardView storage;

  @NonNull
  public final CardView termsofservice;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  /**
   * Thirteen views arrive in alphabetical order of field name, not in layout order.
   * ActivityDrawerBindingImpl has to cast each slot to the matching type in this same sequence.
   * Five parameters are CardView, so the compiler cannot catch a swap among them.
   */
  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView AllBack, ImageView Switch, LinearLayout Theme, LinearLayout primium,
      CardView privacypolicy, CardView rateus, Toolbar rrToolbar, ProgressBar simpleProgressBar,
      CardView srewithfrd, CardView storage, CardView termsofservice, TextView txtSize,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllBack = AllBack;
    this.Switch = Switch;
    this.Theme = Theme;
    this.primium = primium;
    this.privacypolicy = privacypolicy;
    this.rateus = rateus;
    this.rrToolbar = rrToolbar;
    this.simpleProgressBar = simpleProgressBar;
    this.srewithfrd = srewithfrd;
    this.storage = storage;
    this.termsofservice = termsofservice;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
    // tree joins root or is only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflates the activity_drawer layout and returns its typed binding.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and nothing is attached, so the result stands alone until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    // Binds a view that is the root of an activity_drawer tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. DataBindingUtil matches the view against R.layout.activity_drawer, and
    // the result is cast to ActivityDrawerBinding.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
