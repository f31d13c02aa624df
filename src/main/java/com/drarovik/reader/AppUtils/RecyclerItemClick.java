package com.drarovik.reader.AppUtils;

public interface RecyclerItemClick {
    void onRecyclerClick(int pos);
}
