// Stand-in for MPAndroidChart (not served by any registry reached here): a highlighted value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
