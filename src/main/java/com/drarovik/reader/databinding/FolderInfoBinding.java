/*
 * Holds the folder_info layout's filePath, fileSize and lastModify TextViews as final fields for
 * callers to fill, since the layout declares no variables; the subclass supplies the three views
 * it finds by id.
 */
package com.drarovik.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Views of R.layout.folder_info that the app reads. */
public abstract class FolderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView lastModify;

  protected FolderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filePath, TextView fileSize, TextView lastModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filePath = filePath;
    this.fileSize = fileSize;
    this.lastModify = lastModify;
  }
}
