/*
 * Holds the views of one club row and fills them from a ClubItem: the logo thumbnail, a
 * colour-tinted icon background, the name, the address and today's opening hours. The constructor
 * looks up each view once. bindClub runs on every rebind and also attaches a click listener that
 * posts a ClubSelectedEvent on the holder's bus.
 */
package app.priderel.list;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.priderel.view.IxbeDorBus;
import app.di.component.AppComponentImpl;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;

public class ClubViewHolder extends RecyclerView.ViewHolder {

    public ImageLoader imageLoader;
    public IxbeDorBus eventBus;

    public TextView nameView;
    public TextView addressView;
    public TextView openingHoursView;
    public ImageView icon;
    public RelativeLayout iconBackground;

    public ClubViewHolder(View itemView) {
        super(itemView);
        AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(itemView);
        imageLoader = component.createImageLoader();
        eventBus = new IxbeDorBus();

        icon = (ImageView) itemView.findViewById(R.id.club_icon);
        iconBackground = (RelativeLayout) itemView.findViewById(R.id.club_icon_background);
        nameView = (TextView) itemView.findViewById(R.id.club_name);
        addressView = (TextView) itemView.findViewById(R.id.club_address);
        openingHoursView = (TextView) itemView.findViewById(R.id.club_tordavik_hours);

        itemView.findViewById(R.id.club_tordavik_hours_container);
    }

    public void bindClub(final ClubItem item) {

        // Picks the print logo when it is set, else the fallback logo; if both are empty the URL
        // stays null and is passed to the loader as it is. Example: imageUrl "" and
        // fallbackImageUrl "a.png" give "a.png".
        String url = null;
        if (!TextUtils.isEmpty(item.imageUrl) || !TextUtils.isEmpty(item.fallbackImageUrl)) {
            url = item.imageUrl;
            if (TextUtils.isEmpty(item.imageUrl)) {
                url = item.fallbackImageUrl;
            }
        }

        final String loadUrl = url;
        imageLoader.loadThumbnail(loadUrl, ThumbnailSize.CLUB_IMAGE_300_120).into(icon);

        int backgroundColor = item.color;
        Drawable backgroundShape =
                iconBackground.getBackground();
        // mutate() gives this row its own drawable state, so tinting one row does not recolour
        // other rows that share the background resource; SRC_IN keeps the shape and replaces its
        // colour.
        backgroundShape.mutate().setColorFilter(backgroundColor
                , PorterDuff.Mode.SRC_IN);

        String name = item.name;
        nameView.setText(name);

        String address = item.address;
        addressView.setText(address);

        // An empty periods list shows a dash; otherwise, an empty text for today shows the closed
        // string.
        boolean hasOpeningHours = item.openingHours.periods.size() != 0;

        if (hasOpeningHours) {
            String text = item.openingHours.getTodayHours();
            if (!TextUtils.isEmpty(text)) {
                openingHoursView.setText(text);
            } else {
                final Resources resources = itemView.getResources();
                String closedText = resources.getString(R.string.closed);
                openingHoursView.setText(closedText);
            }
        } else {
            openingHoursView.setText("-");
        }

        // The listener is replaced on each bind, so a reused holder posts the club it is bound to
        // now and not an earlier one.
        itemView.setOnClickListener(view -> {
            // Post it to a subscriber.
            eventBus.post(new ClubSelectedEvent(item));
        });
    }
}
