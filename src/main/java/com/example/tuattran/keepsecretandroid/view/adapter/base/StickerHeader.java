/*
 * Items for StickerAdapter: the cell type decides header or cell, and getHeader gives a header
 * row's title.
 */
package com.example.tuattran.keepsecretandroid.view.adapter.base;

public abstract class StickerHeader {

    protected abstract int getCellType();

    protected abstract String getHeader();
}
