// Stand-in for the myTarget SDK (not served by any registry): only the members the app calls.
package com.my.target.common.models;

import android.graphics.Bitmap;

public class ImageData {
    public Bitmap getBitmap() {
        return null;
    }
}
