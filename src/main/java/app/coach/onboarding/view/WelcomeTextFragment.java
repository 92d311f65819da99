/*
 * Shows a title and subtitle on one welcome page. Callers set the public title and subtitle before
 * the view is created, and onViewCreated copies them into two text views. Those views are found
 * through a per-fragment id-to-view cache that fills lazily and is emptied when the view is
 * destroyed.
 */
package app.coach.onboarding.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources.ids.ViewIds;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeTextFragment extends Fragment {

    /**
     * Defaults to an empty string, so an unset page shows blank text rather than failing.
     */
    public String title = "";
    public String subtitle = "";
    public HashMap _$_findViewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }

        // Inflated without a parent and not attached, so the container is ignored here.
        return inflater.inflate(R.layout.fragment_welcome_text, null, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        // Clearing drops views of the destroyed hierarchy, so a recreated view repeats its lookups
        // instead of reusing stale ones.
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        TextView textView = (TextView)_$_findCachedViewById(ViewIds.title_view);
        Intrinsics.checkNotNull(textView, "title_view");
        textView.setText(this.title);
        textView = (TextView)_$_findCachedViewById(ViewIds.subtitle_view);
        Intrinsics.checkNotNull(textView, "subtitle_view");
        textView.setText(this.subtitle);
    }

    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            View rootView = this.getView();
            // With no root view there is nothing to search, so null is returned uncached. The
            // checkNotNull calls in onViewCreated then throw.
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
