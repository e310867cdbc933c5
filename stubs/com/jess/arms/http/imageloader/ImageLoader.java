// Stand-in for the unserved MVPArms API (com.jess.arms.http.imageloader.ImageLoader), written from this project's callers.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images through Glide. */
public final class ImageLoader {
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
