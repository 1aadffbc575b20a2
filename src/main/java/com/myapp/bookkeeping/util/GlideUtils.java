/*
 * Loads images with Glide; Glide.with(context) ties each request to that context's lifecycle, and
 * placeholder and error are drawable resource ids passed straight to RequestOptions.
 */
package com.myapp.bookkeeping.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * Loads the image at url cropped to a circle, showing placeholder while it loads and error if it
     * fails.
     */
    public static void loadCircle(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }
}
