/*
 * Holds two card views and an image view from the permissions dialog as final public fields, set
 * once by the protected constructor that a subclass calls after locating them.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.dialog_permissions that the app reads. */
public abstract class DialogPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardPermission;

  @NonNull
  public final MaterialCardView cardPermissionCancel;

  @NonNull
  public final ImageView imgPermission;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when passing views.
   */
  protected DialogPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardPermission, MaterialCardView cardPermissionCancel,
      ImageView imgPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPermission = cardPermission;
    this.cardPermissionCancel = cardPermissionCancel;
    this.imgPermission = imgPermission;
  }
}
