/*
 * Query state for the equipment filter: a context plus visibility and loading flags, both false on
 * creation.
 */
package app.filter.equipment.data;

import android.content.Context;

import app.db.query.QueryBase;

public class FilterViewState extends QueryBase {
    public Context context;

    public boolean isVisible;
    public boolean isLoading;

    public FilterViewState() {
        isVisible = false;
        isLoading = false;
    }
}
