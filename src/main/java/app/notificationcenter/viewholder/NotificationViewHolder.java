/*
 * Binds one notification row to its own presenter, which it builds and wires with analytics,
 * deep-link and data-mapper dependencies at construction, and exposes the read styling that the
 * presenter's click path calls back into.
 */
package app.notificationcenter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageLoader;
import velrato.android.common.structure.presentation.target.ImageLoadTarget;
import velrato.android.features.injection.ViewInjector;
import velrato.android.virtuagym.injection.component.ViewComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.domain.db.notification.NotificationDataMapper;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.item.presenter.NotificationPresenter;
import app.resources.ids.ViewIds;

public final class NotificationViewHolder extends RecyclerView.ViewHolder implements NotificationPresenter.NotificationView, ImageLoadTarget {
    public ImageLoader imageLoader;
    public NotificationPresenter presenter;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        // Dependencies are resolved from the injection component of the item view
        ViewComponent viewComponent = (ViewComponent) ViewInjector.getComponent(itemView);
        this.imageLoader = viewComponent.imageLoader();
        // Each holder gets a fresh presenter; the data mapper is created directly, while analytics
        // and the deep-link router come from the item view's component, so building a holder
        // relies on the item view carrying that component.
        NotificationPresenter presenter = new NotificationPresenter();
        presenter.firebaseAnalyticsInteractor = viewComponent.firebaseAnalyticsInteractor();
        presenter.deeplinkHandler = viewComponent.deeplinkHandler();
        presenter.notificationDataMapper = new NotificationDataMapper();
        this.presenter = presenter;
    }

    /**
     * Called from the click listener on an unclicked item's tap; it dims the container to half
     * opacity, swaps the indicator circle for its empty drawable, and paints the row with the
     * secondary screen background color resolved from the view's context.
     */
    public void applyReadStyle() {
        View view = this.itemView;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(ViewIds.container);
        relativeLayout.setAlpha(0.5f);
        View view2 = this.itemView;
        ((ImageView) view2.findViewById(ViewIds.circle)).setImageResource(R.drawable.circle_empty);
        View view3 = this.itemView;
        view3.setBackgroundColor(ContextCompat.getColor(view3.getContext(), R.color.bg_screen_secondary));
    }
}
