/*
 * Base type for the PDF view screen binding, with five final view fields set once by its
 * constructor.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/** Views of R.layout.activity_pdf_view that the app reads. */
public abstract class ActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView AllBack;

  @NonNull
  public final LinearLayout llPages;

  @NonNull
  public final Toolbar rrToolbar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Values are stored in parameter order. txtMessage and txtTitle are both TextViews, so swapping
   * those two arguments compiles but puts each view in the other's field.
   */
  protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView AllBack, LinearLayout llPages, Toolbar rrToolbar, TextView txtMessage,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllBack = AllBack;
    this.llPages = llPages;
    this.rrToolbar = rrToolbar;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }
}
