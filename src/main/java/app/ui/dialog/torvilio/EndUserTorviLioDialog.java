/*
 * Fragment dialog built from a message and an OK/cancel listener passed to its constructor.
 * onCreateView inflates the layout. onViewCreated wires the two buttons, styles the cancel icon,
 * places the message, sizes the background and takes the analytics tracker from the view's
 * injector. Views are looked up through a per-instance cache that onDestroyView empties. An
 * instance made through the no-argument constructor has no listener, and onCreate dismisses it.
 */
package app.ui.dialog.torvilio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import velrato.android.common.structure.presentation.widget.button.GradientButton;

import app.di.component.AppComponentImpl;
import app.analytics.AnalyticsTracker;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.dialog.DialogSizeFragment;
import app.dialog.base.OkCancelDialog;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ProPopUpClickListener;

public final class EndUserTorviLioDialog extends DialogSizeFragment {
    /**
     * Assigned in onViewCreated from the injector; it is null before the view exists.
     */
    public AnalyticsTracker analyticsTracker;
    public final String dialogMessage;
    public final OkCancelDialog.Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(LayoutIds.dialog_end_user_become_pro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each button gets a ProPopUpClickListener bound to this fragment. The first argument, 0
        // for the become-pro button and 1 for cancel, is the only difference between the two.
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((GradientButton) this._$_findCachedViewById(ResourceIds.become_pro_button)).setOnClickListener(new ProPopUpClickListener(0, this));
        ((ImageView) this._$_findCachedViewById(ResourceIds.cancel_button)).setOnClickListener(new ProPopUpClickListener(1, this));
        ImageView cancel_button = (ImageView) _$_findCachedViewById(ResourceIds.cancel_button);
        Intrinsics.checkExpressionValueIsNotNull(cancel_button, "cancel_button");
        ViewUtils.styleIcon(cancel_button);
        String message = this.dialogMessage;
        TextView message_ = (TextView) _$_findCachedViewById(ResourceIds.become_pro_message);
        Intrinsics.checkExpressionValueIsNotNull(message_, "become_pro_message");
        message_.setText(message);
        RoundedImageView background = (RoundedImageView) _$_findCachedViewById(ResourceIds.become_pro_background);
        Intrinsics.checkExpressionValueIsNotNull(background, "become_pro_background");
        setDialogDimensions(background, Integer.valueOf(90), Integer.valueOf(75));
        AppComponentImpl appComponent = (AppComponentImpl)ViewUtils.getInjector(view);
        this.analyticsTracker = appComponent.getAnalyticsTracker();
        // The parent's onViewCreated runs only after all views are bound and the tracker is set.
        super.onViewCreated(view, savedInstanceState);
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    public EndUserTorviLioDialog(String dialogMessage, OkCancelDialog.Listener okCancelListener) {
        Intrinsics.checkParameterIsNotNull(dialogMessage, "message");
        Intrinsics.checkParameterIsNotNull(okCancelListener, "listener");

        this.dialogMessage = dialogMessage;
        this.listener = okCancelListener;
    }

    /**
     * The system recreates the dialog with this after a rotation or a process restore; it has no
     * message or listener then, so it closes.
     */
    public EndUserTorviLioDialog() {
        this.dialogMessage = null;
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null listener means the instance came from the no-argument constructor. It has no
        // message or listener to act on, so it is dismissed.
        if (this.listener == null) {
            dismiss();
        }
    }

    /**
     * Finds a view in the fragment's current view hierarchy and caches it by id. It returns null
     * when the fragment has no view yet or no longer has one. A null result from findViewById is
     * stored, but because it is null it is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops the destroyed views, so a later view hierarchy is searched
        // afresh instead of reusing stale entries.
        _$_clearFindViewByIdCache();
    }

    public HashMap viewCache;
}
