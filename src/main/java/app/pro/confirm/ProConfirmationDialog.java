/*
 * Shows a pro confirmation dialog fragment with one get-started button and forwards OK and cancel
 * to the OkCancelListener given at construction. showDialog replaces any earlier instance with the
 * same tag, onViewCreated wires the button and sets the dialog size, and a lazily built id-to-view
 * map, emptied in onDestroyView, serves the view lookups.
 */
package app.pro.confirm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import velrato.android.common.structure.presentation.widget.button.GradientButton;

import app.dialog.DialogSizeFragment;
import app.dialog.base.OkCancelDialog;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.HashMap;

public final class ProConfirmationDialog extends DialogSizeFragment {
    /**
     * Maps view ids to found views; stays null until the first lookup.
     */
    public HashMap viewCache;

    public final OkCancelDialog.OkCancelListener listener;

    public ProConfirmationDialog(OkCancelDialog.OkCancelListener listener) {
        super();
        this.listener = listener;
    }

    public final void showDialog(FragmentActivity fragmentActivity) {
        // Any exception while showing is caught and ignored, so the call then returns without a
        // dialog.
        try {
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            Fragment previous = manager.findFragmentByTag("proConfirmationDialog");

            // Removing the fragment with the same tag in the same transaction leaves only one such
            // dialog on screen.
            if (previous != null) {
                ft.remove(previous);
            }

            ft.addToBackStack(null);
            super.show(ft, "proConfirmationDialog");
        } catch (Exception e) {
        }

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The listener gets the fragment's Dialog before the base cancel handling runs.
        this.listener.onCancel(this.getDialog());
        super.onCancel(dialogInterface);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.dialog_confirmation_pro, container, false);
    }

    /**
     * Lookups go through getView(), so they work only from this point, once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((GradientButton)this._$_findCachedViewById(ResourceIds.get_started_button)).setOnClickListener(new ConfirmClickListener(this));
        ConstraintLayout layout = (ConstraintLayout)this._$_findCachedViewById(ResourceIds.custom_dialog);
        // the last size argument is left at its default
        setDialogDimensions((View)layout, Integer.valueOf(90), (Integer)null);
        super.onViewCreated(view, savedInstanceState);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the cached view for id, or finds it under the root view and caches it; before the
     * view exists it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            // A null result is stored too, but since get then returns null the next call searches
            // again.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops it from returning views of the destroyed hierarchy when
        // the view is created again.
        this._$_clearFindViewByIdCache();
    }
}
