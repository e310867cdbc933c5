// Stand-in for TUIKit's Glide image loader (TUIKit is a source module no registry serves), written from the app's calls; it loads through Glide with rounded corners.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {

    public static void loadCornerImage(ImageView imageView, String url, RequestListener<Drawable> listener, float radius) {
        load(imageView, url, listener, radius, new RequestOptions());
    }

    /**
     * As above, with a placeholder image shown while loading and when the load fails.
     */
    public static void loadCornerImage(ImageView imageView, String url, RequestListener<Drawable> listener, float radius, int defaultResId) {
        load(imageView, url, listener, radius, new RequestOptions().placeholder(defaultResId).error(defaultResId));
    }

    private static void load(ImageView imageView, String url, RequestListener<Drawable> listener, float radius, RequestOptions options) {
        RequestOptions corner = options.transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)));
        Glide.with(imageView.getContext()).load(url).apply(corner).listener(listener).into(imageView);
    }
}
