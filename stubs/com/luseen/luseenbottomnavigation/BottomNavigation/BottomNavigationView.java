// Stand-in for the LuseenBottomNavigation library (not served): a plain bottom bar of item buttons.
package com.luseen.luseenbottomnavigation.BottomNavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar. Its items become buttons once the bar is attached; a tap marks the item
 * active in the active colour and tells the listener its index. I, J and N are the library's
 * display switches.
 */
public class BottomNavigationView extends LinearLayout {
    public final List<BottomNavigationItem> items = new ArrayList<>();
    public boolean I;
    public boolean J;
    public boolean N;
    public int activeColor = Color.BLACK;
    public int current;
    private OnBottomNavigationItemClickListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItemActiveColorWithoutColoredBackground(int color) {
        activeColor = color;
    }

    public void setOnBottomNavigationItemClickListener(OnBottomNavigationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(items.get(i).title);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, items.get(i).icon, 0, 0);
            item.setOnClickListener(v -> select(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mark();
    }

    private void select(int index) {
        current = index;
        mark();
        if (listener != null) {
            listener.onNavigationItemClick(index);
        }
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? activeColor : Color.DKGRAY);
        }
    }
}
