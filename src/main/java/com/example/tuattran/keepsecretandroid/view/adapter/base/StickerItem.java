/*
 * Wraps either a data item or a header title, together with a row type. The constructor used
 * decides which of the two fields is set, and the other stays null.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

public class StickerItem<T> {
    
    public int getType() {
        return mType;
    }

    public T getItem() {
        return mItem;
    }

    public String getHeader() {
        return mHeader;
    }

    private int mType;
    private T mItem;
    private String mHeader;

    public StickerItem(T item, int type) {
        mItem = item;
        mType = type;
    }

    public StickerItem(String header, int type) {
        mHeader = header;
        mType = type;
    }
}
