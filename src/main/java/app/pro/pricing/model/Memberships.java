package app.pro.pricing.model;

import y1.a.a.a.l;

/** The pro memberships on sale, one a period; each stays null until billing lists its product. */
public class Memberships {
    public l quarterly;
    public l monthly;
    public l yearly;

    public l getQuarterly() {
        return quarterly;
    }

    public l getMonthly() {
        return monthly;
    }

    public l getYearly() {
        return yearly;
    }
}
