// Stand-in for the AHBottomNavigation library's item (com.aurelhubert:ahbottomnavigation, not on
// Maven Central): a bottom-navigation tab's title and icon; only the members the app calls.
package com.aurelhubert.ahbottomnavigation;

import android.graphics.drawable.Drawable;

public class AHBottomNavigationItem {

    private final String title;
    private final Drawable drawable;

    public AHBottomNavigationItem(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
