/*
 * A ViewPager subclass that adds no behavior; its two-argument constructor lets layouts inflate
 * it.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.compass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The compass screen's pager. */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
