/*
 * Gives callers final handles on the three icons imgFav, imgMore and imgSelect and the texts
 * txtName and txtDetails of the item_docs layout, so they can fill and wire each item without view
 * lookups. Each field is set once from the views the subclass constructor supplies.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.item_docs that the app reads. */
public abstract class ItemDocsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtName;

  protected ItemDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFav, ImageView imgMore, ImageView imgSelect, TextView txtDetails,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFav = imgFav;
    this.imgMore = imgMore;
    this.imgSelect = imgSelect;
    this.txtDetails = txtDetails;
    this.txtName = txtName;
  }
}
