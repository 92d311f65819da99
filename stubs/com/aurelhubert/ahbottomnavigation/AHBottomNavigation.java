// Stand-in for the AHBottomNavigation library's bottom bar (com.aurelhubert:ahbottomnavigation, not on Maven Central): keeps the items, colours, badges and selected tab, and reports tab changes to the listener; only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
    }

    public void setBehaviorTranslationEnabled(boolean enabled) {
        behaviorTranslationEnabled = enabled;
    }

    public void setNotification(String title, int itemPosition) {
        if (itemPosition < 0 || itemPosition > items.size() - 1) {
            throw new IndexOutOfBoundsException("The position (" + itemPosition + ") is out of bounds of the items (" + items.size() + " elements)");
        }
        notifications.put(itemPosition, title);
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
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }
}
