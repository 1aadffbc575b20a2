/*
 * Captures a view's current drawing as a bitmap; getViewBitmap also writes it to the app's
 * external pictures folder and returns the bitmap whether or not the write worked.
 */
package com.myapp.bookkeeping.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class mImageUtils {

    /**
     * Draws the view as it is now into a bitmap of its size.
     */
    public static Bitmap getViewOnBitmap(Activity activity, View view) {
        // The view must already be laid out, because Bitmap.createBitmap throws on a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the view into a bitmap and saves it as a PNG in the app's pictures folder.
     */
    public static Bitmap getViewBitmap(Activity activity, View view) {
        Bitmap bitmap = getViewOnBitmap(activity, view);
        // The millisecond timestamp gives each save its own file name instead of overwriting the
        // previous one.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "chart_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            LogUtils.logd("保存图片失败: " + e.getMessage());
        }
        return bitmap;
    }
}
