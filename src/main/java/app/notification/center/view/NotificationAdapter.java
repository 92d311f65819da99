package app.notification.center.view;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.virtuagym.pro.ryu.R;
import app.notification.db.NotificationItem;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.item.presenter.NotificationPresenter;
import app.notificationcenter.viewholder.NotificationItemClickListener;
import app.notificationcenter.viewholder.NotificationViewHolder;
import app.resources.ids.ViewIds;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    /**
     * Starts as an empty list so item count is zero and no binding happens before data is
     * assigned.
     */
    public List<? extends NotificationItem> notifications = EmptyList.INSTANCE;

    public NotificationAdapter() {
        // Stable ids let RecyclerView keep views across data changes; ids come from each item's
        // timestamp.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public long getItemId(int i) {
        return this.notifications.get(i).timestamp.getMillis();
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder notificationViewHolder, int i) {
        NotificationItem notificationItem = this.notifications.get(i);
        // A fresh click listener is set on every bind, so a recycled view always acts on the
        // holder's current item.
        notificationViewHolder.itemView.setOnClickListener(new NotificationItemClickListener(notificationViewHolder));
        ImageRequest imageRequest = notificationViewHolder.imageLoader.loadThumbnail(
                notificationItem.getImage(), ThumbnailSize.NOTIFICATION_THUMB_140_140);
        imageRequest.centerCrop();
        View view = notificationViewHolder.itemView;
        imageRequest.into((RoundedImageView) view.findViewById(ViewIds.notification_image));
        // Html.fromHtml with a flags argument exists from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            View view2 = notificationViewHolder.itemView;
            TextView textView = (TextView) view2.findViewById(ViewIds.notification_text);
            textView.setText(Html.fromHtml(notificationItem.text, 24));
        } else {
            View view3 = notificationViewHolder.itemView;
            TextView textView2 = (TextView) view3.findViewById(ViewIds.notification_text);
            textView2.setText(Html.fromHtml(notificationItem.text));
        }
        View view4 = notificationViewHolder.itemView;
        TextView textView3 = (TextView) view4.findViewById(ViewIds.notification_time);
        textView3.setText(notificationItem.getRelativeTimestamp());
        // The holder's presenter is repointed at this item on each bind, so clicks read the item
        // bound last.
        NotificationPresenter notificationPresenter = notificationViewHolder.presenter;
        notificationPresenter.view = notificationViewHolder;
        notificationPresenter.item = notificationItem;
        NotificationItem notificationItem2 = notificationPresenter.item;
        // Both branches must set alpha, circle and background, since a recycled view may still
        // show the other style.
        if (notificationItem2.clicked) {
            NotificationPresenter.NotificationView notificationView = notificationPresenter.view;
            ((NotificationViewHolder) notificationView).applyReadStyle();
        } else {
            NotificationPresenter.NotificationView notificationView2 = notificationPresenter.view;
            NotificationViewHolder notificationViewHolder2 = (NotificationViewHolder) notificationView2;
            View view5 = notificationViewHolder2.itemView;
            RelativeLayout relativeLayout = (RelativeLayout) view5.findViewById(ViewIds.container);
            // Unread rows are fully opaque with a filled circle and the primary background, the
            // reverse of applyReadStyle.
            relativeLayout.setAlpha(1.0f);
            View view6 = notificationViewHolder2.itemView;
            ((ImageView) view6.findViewById(ViewIds.circle)).setImageResource(R.drawable.circle_filled);
            View view7 = notificationViewHolder2.itemView;
            view7.setBackgroundColor(ContextCompat.getColor(view7.getContext(), R.color.bg_screen_primary));
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_notification_item, viewGroup, false);
        return new NotificationViewHolder(inflate);
    }
}
