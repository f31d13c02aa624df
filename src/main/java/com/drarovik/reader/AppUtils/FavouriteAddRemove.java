package com.drarovik.reader.AppUtils;

public interface FavouriteAddRemove {
    void onCLickFav(int pos);
}
