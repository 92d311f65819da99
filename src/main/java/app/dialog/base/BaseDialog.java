package app.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.component.AppComponentImpl;
import app.resources.ResourceIds;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.units.DpConverter;

/**
 * Base for themed dialogs. The layout from {@link #getContainerLayout()} holds the title, the
 * buttons and a content area; the layout from {@link #getContentLayout()} is inflated into that
 * content area.
 */

public abstract class BaseDialog extends Dialog {
    public Colored colors;
    public DpConverter dimens;

    public View contentView;
    public CharSequence title;

    public BaseDialog(final Context context) {
        super(context);
    }
    
    @Override public void setTitle(final CharSequence title) {
        this.title = title;
    }

    public final int getThemeColor(){
        return colors.getColor();
    }

    /**
     * Shows or hides the title view and applies the dialog title. Before Android M the in-layout
     * title is always hidden, and a non-empty title goes to the window title instead.
     */
    public void updateTitle() {
        final TextView titleView = (TextView) findViewById(ResourceIds.title);

        if (TextUtils.isEmpty(title)) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleView.setVisibility(View.GONE);
            }
            else {
                titleView.setVisibility(View.GONE);
                final RelativeLayout content = (RelativeLayout) findViewById(ResourceIds.dialog_content);
                // The cast assumes the content area's parent in the container layout is a
                // LinearLayout.
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
                final int margins = dimens.dpToPx(24.0F);
                params.setMargins(margins, margins, margins, margins);
                content.setLayoutParams(params);
            }
        }
        else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleView.setVisibility(View.GONE);
            }
            else {
                titleView.setText(title);
            }

            super.setTitle(title);
        }
    }


    /**
     * The order matters here: the content is inflated, colors and dimens are resolved, then the
     * view is set, the title is updated, and the views are bound last.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        final View mainView = inflater.inflate(getContainerLayout(), null, false);

        final RelativeLayout content = (RelativeLayout) mainView.findViewById(ResourceIds.dialog_content);
        LayoutInflater inflater2 = LayoutInflater.from(getContext());
        // The content area is passed as the parent only so its layout params are resolved; the
        // view is attached on the next lines with explicit params.
        contentView = inflater2.inflate(getContentLayout(), content, false);
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        content.addView(contentView, params);


        // FEATURE_NO_TITLE must be requested before the content view is set, and only matters
        // before M, where the window title is used.
        if ((TextUtils.isEmpty(title)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Colors and dimens are resolved here, before updateTitle and bindViews, which both read
        // them.
        final AppComponentImpl appComponent = (AppComponentImpl) ViewUtils.getViewComponent(mainView);
        final Colored colored = appComponent.applicationComponent.getColored();
        dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        this.colors = colored;
        final DpConverter converter = appComponent.applicationComponent.dpConverter();
        dagger.internal.Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable component method");
        this.dimens = converter;

        super.setContentView(mainView);
        super.onCreate(savedInstanceState);
        updateTitle();
        bindViews();
        applyBaseBranding();
    }

    /** Tints the bound views with the theme colour; dialogs with their own coloured views add to it. */
    public void applyBaseBranding() {
    }

    /**
     * The title is only stored here; it appears once updateTitle runs during onCreate.
     */
    @Override public void setTitle(final int resId) {
        title = getContext().getText(resId);
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        if(window != null){
            // The window layout is applied after super.show(), so the dialog spans the full width
            // and wraps its height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Provides the outer layout of the dialog, which holds the title, the buttons and the
     * content area.
     *
     * @return the layout ID of the outer layout
     */
    public abstract int getContainerLayout();

    /**
     * Provides the layout shown in the content area of this dialog.
     *
     * @return the layout ID of the content layout
     */
    public abstract int getContentLayout();

    /**
     * Binds the views of the {@link #getContainerLayout()} and {@link #getContentLayout()}
     * layouts. Called once the theme color and the dimension converter are available.
     */
    public abstract void bindViews();
}
