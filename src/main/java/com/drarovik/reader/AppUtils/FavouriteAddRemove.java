package com.drarovik.reader.AppUtils;

public interface FavouriteAddRemove {
    void onClickFav(int pos);
}
