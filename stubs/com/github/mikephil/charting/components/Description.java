// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's description text, which this app switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
