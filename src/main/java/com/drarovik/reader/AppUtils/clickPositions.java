package com.drarovik.reader.AppUtils;

import android.view.View;

/** A row's "more" button: the row position and the view the popup anchors to. */
public interface clickPositions {
    void clickPos(int post, View view);
}
