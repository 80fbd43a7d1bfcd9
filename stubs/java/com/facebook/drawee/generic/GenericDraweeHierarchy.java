// Stand-in for Fresco 1.13.0 (see Fresco.java): the placeholder shown until a drawee's image is set.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {

    private int mPlaceholderResId;

    public void setPlaceholderImage(int resourceId) {
        mPlaceholderResId = resourceId;
    }

    public int getPlaceholderImage() {
        return mPlaceholderResId;
    }
}
