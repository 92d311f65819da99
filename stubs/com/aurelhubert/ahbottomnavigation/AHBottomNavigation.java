// Stand-in for the AHBottomNavigation library's bottom bar (com.aurelhubert:ahbottomnavigation, not on Maven Central): shows each item (its icon, or a plain colour in its place, its title on one line and its badge over the icon) in a row, selects the tapped tab and reports tab changes to the listener; only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AHBottomNavigation extends FrameLayout {
    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW, ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public final List<AHBottomNavigationItem> items = new ArrayList<>();
    public final Map<Integer, String> notifications = new HashMap<>();
    public TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    public int accentColor;
    public int inactiveColor;
    public int defaultBackgroundColor;
    public int notificationBackgroundColor;
    public boolean forceTint;
    public boolean behaviorTranslationEnabled = true;
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem;
    private final LinearLayout row;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * One cell per item, as tall as the bar (56dp): its icon (a plain colour when it has none) at the top, its title on
     * one line at the bottom (shrunk to fit the cell) and its badge over the icon's top right corner; a tap selects it.
     */
    private void draw() {
        row.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getDrawable() != null ? item.getDrawable() : new ColorDrawable(color));
            if (forceTint && item.getDrawable() != null) {
                icon.setColorFilter(color);
            }
            LayoutParams iconParams = new LayoutParams((int) (24 * density), (int) (24 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            iconParams.topMargin = (int) (8 * density);
            cell.addView(icon, iconParams);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextColor(color);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setMaxLines(1);
            title.setAutoSizeTextTypeUniformWithConfiguration(6, 12, 1, TypedValue.COMPLEX_UNIT_SP);
            title.setVisibility(titleState == TitleState.ALWAYS_HIDE || titleState == TitleState.SHOW_WHEN_ACTIVE && i != currentItem ? GONE : VISIBLE);
            LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (18 * density), Gravity.BOTTOM);
            titleParams.bottomMargin = (int) (4 * density);
            cell.addView(title, titleParams);
            String notification = notifications.get(i);
            if (notification != null && !notification.isEmpty()) {
                TextView badge = new TextView(getContext());
                badge.setText(notification);
                badge.setTextColor(Color.WHITE);
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                badge.setBackgroundColor(notificationBackgroundColor);
                LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                badgeParams.topMargin = (int) (4 * density);
                badgeParams.leftMargin = (int) (16 * density);
                cell.addView(badge, badgeParams);
            }
            final int position = i;
            cell.setOnClickListener(view -> setCurrentItem(position));
            row.addView(cell, new LinearLayout.LayoutParams(0, (int) (56 * density), 1f));
        }
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        draw();
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        draw();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        draw();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        draw();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        draw();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        draw();
    }

    /**
     * The colour is only stored, and draw never reads it, so the bar keeps its own background; in
     * the library this setter also paints the bar with the colour.
     */
    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
    }

    /**
     * The flag is stored without a redraw, so the tint shows only after the next draw; in the
     * library this setter rebuilds the items at once.
     */
    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
    }

    /**
     * The flag is only stored, and nothing here hides the bar on scroll; in the library this
     * setting turns on that hiding when the bar sits in a CoordinatorLayout.
     */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException("The position (" + itemPosition + ") is out of bounds of the items (" + items.size() + " elements)");
        }
        notifications.put(itemPosition, title);
        draw();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        draw();
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }
}
