/*
 * Exposes the views of the activity_disclosure layout as typed final fields: four MaterialCardView
 * items and the LinearLayout llBottom. The static inflate overloads create a fresh tree from
 * R.layout.activity_disclosure, while bind attaches to a tree that is already inflated. Either
 * route ends in the protected constructor, which a concrete subclass calls with the views it
 * found.
 */
package com.drarovik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drarovik.reader.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView agreeAndContinue;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaterialCardView privacyPolicy;

  @NonNull
  public final MaterialCardView termsOfService;

  @NonNull
  public final MaterialCardView userAgreement;

  /**
   * Each argument is stored as is; the fields are final, so a binding keeps pointing at the same
   * views for its whole life. _localFieldCount is the number of observable fields ViewDataBinding
   * will track.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView agreeAndContinue, LinearLayout llBottom, MaterialCardView privacyPolicy,
      MaterialCardView termsOfService, MaterialCardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.llBottom = llBottom;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload receives the current default component from DataBindingUtil. If
    // attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Does the real inflation of activity_disclosure and returns the typed
    // binding.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and keeps only
    // the layout parameters given in the layout itself.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    // view should be the top of an activity_disclosure tree; bind is resolved through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked deprecated. The layout id lets DataBindingUtil check the view against
    // activity_disclosure before the result is cast to this type.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
