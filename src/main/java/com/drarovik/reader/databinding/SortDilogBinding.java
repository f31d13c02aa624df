/*
 * Holds the fourteen views of the sort dialog that code reads: two text actions, six cards and six
 * image views. The subclass passes them all in, and they are final from then on. The image views
 * come in Asc and Dsc pairs for name, date and size, and the cards are named by sort field and by
 * Asc or Des.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.sort_dilog that the app reads. */
public abstract class SortDilogBinding extends ViewDataBinding {
  @NonNull
  public final TextView SortCancel;

  @NonNull
  public final TextView SortOk;

  @NonNull
  public final MaterialCardView cardAsc;

  @NonNull
  public final MaterialCardView cardCreateDate;

  @NonNull
  public final MaterialCardView cardDes;

  @NonNull
  public final MaterialCardView cardModified;

  @NonNull
  public final MaterialCardView cardName;

  @NonNull
  public final MaterialCardView cardSize;

  @NonNull
  public final ImageView imgDateAsc;

  @NonNull
  public final ImageView imgDateDsc;

  @NonNull
  public final ImageView imgNameAsc;

  @NonNull
  public final ImageView imgNameDsc;

  @NonNull
  public final ImageView imgSizeAsc;

  @NonNull
  public final ImageView imgSizeDsc;

  /**
   * Parameters follow field order, with SortCancel and SortOk first. The subclass casts must keep
   * this exact order, since several neighbours share a type and a swap would still compile.
   */
  protected SortDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SortCancel, TextView SortOk, MaterialCardView cardAsc,
      MaterialCardView cardCreateDate, MaterialCardView cardDes, MaterialCardView cardModified,
      MaterialCardView cardName, MaterialCardView cardSize, ImageView imgDateAsc,
      ImageView imgDateDsc, ImageView imgNameAsc, ImageView imgNameDsc, ImageView imgSizeAsc,
      ImageView imgSizeDsc) {
    // Passes the count of observed fields straight through; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.SortCancel = SortCancel;
    this.SortOk = SortOk;
    this.cardAsc = cardAsc;
    this.cardCreateDate = cardCreateDate;
    this.cardDes = cardDes;
    this.cardModified = cardModified;
    this.cardName = cardName;
    this.cardSize = cardSize;
    this.imgDateAsc = imgDateAsc;
    this.imgDateDsc = imgDateDsc;
    this.imgNameAsc = imgNameAsc;
    this.imgNameDsc = imgNameDsc;
    this.imgSizeAsc = imgSizeAsc;
    this.imgSizeDsc = imgSizeDsc;
  }
}
