// Stand-in for MPAndroidChart (not served by any registry reached here): ready-made colour sets for slices.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(198, 230, 150), Color.rgb(255, 236, 140), Color.rgb(255, 200, 130), Color.rgb(140, 230, 230), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(220, 80, 130), Color.rgb(250, 150, 20), Color.rgb(250, 210, 40), Color.rgb(100, 180, 140), Color.rgb(50, 140, 200)};
    public static final int[] COLORFUL_COLORS = {Color.rgb(190, 40, 60), Color.rgb(240, 140, 0), Color.rgb(240, 200, 0), Color.rgb(100, 160, 50), Color.rgb(40, 90, 170)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(200, 235, 235), Color.rgb(140, 210, 215), Color.rgb(110, 180, 200), Color.rgb(80, 140, 170), Color.rgb(40, 100, 140)};
    public static final int[] PASTEL_COLORS = {Color.rgb(60, 170, 130), Color.rgb(170, 110, 150), Color.rgb(130, 150, 200), Color.rgb(230, 180, 120), Color.rgb(180, 200, 110)};

    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
