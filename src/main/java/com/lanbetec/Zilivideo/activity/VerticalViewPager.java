/*
 * Adds nothing to ViewPager except the constructor that layouts need to inflate it from XML.
 */
package com.lanbetec.Zilivideo.activity;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
