/*
 * Mutable box for the FragmentActivity that several providers in this package read at get() time.
 */
package app.di.provide;

import androidx.fragment.app.FragmentActivity;

public class FragmentActivityHolder {

    public FragmentActivity activity;

    public FragmentActivityHolder(FragmentActivity activity) {
        this.activity = activity;
    }
}
