/*
 * Holds final references to the five star ImageViews and the txtLater TextView of the
 * dialog_rating layout, so callers can attach listeners or change images without looking views up;
 * each field is set once by the subclass constructor from the views it located in the inflated
 * layout.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.dialog_rating that the app reads. */
public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView txtLater;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
      TextView txtLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.txtLater = txtLater;
  }
}
