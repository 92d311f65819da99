package app.home.custom.tile;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import app.di.component.AppComponentImpl;
import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.fitness.clubbanner.data.NavigationItem;
import app.home.club.CustomHomeScreen;
import app.image.loader.ImageLoader;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.pro.ryu.R;

/** A tile of the club home screen grid: label, picture (or bundled icon) on its colour; a tap posts it on the home screen bus. */
public final class CustomHomeScreenTileDelegateAdapter implements ItemDelegate {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_custom_home_screen_tile, parent, false);
        return new TileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem listItem) {
        TileViewHolder tile = (TileViewHolder) holder;
        CustomHomeScreenItemsDependencies item = (CustomHomeScreenItemsDependencies) listItem;
        tile.item = item;
        TextView label = tile.itemView.findViewById(ViewIds.tile_label);
        label.setText(item.title);
        NavigationItem.TextAlignment alignment = item.textAlignment;
        label.setGravity(alignment == NavigationItem.TextAlignment.LEFT ? Gravity.START
                : alignment == NavigationItem.TextAlignment.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        if (item.textShadowEnabled) {
            label.setShadowLayer(4f, 0f, 1f, Color.BLACK);
        } else {
            label.setShadowLayer(0f, 0f, 0f, 0);
        }
        ImageView icon = tile.itemView.findViewById(ViewIds.tile_icon);
        if (!TextUtils.isEmpty(item.imageUrl)) {
            tile.imageLoader.load(item.imageUrl).into(icon);
        } else if (item.drawableRes != 0) {
            icon.setImageResource(item.drawableRes);
        }
        tile.itemView.findViewById(ViewIds.tile_background).setBackgroundColor(ViewUtils.parseColor(item.backgroundColor, 0));
    }

    public static final class TileViewHolder extends RecyclerView.ViewHolder {
        public CustomHomeScreen bus = new CustomHomeScreen();
        public CustomHomeScreenItemsDependencies item;
        public ImageLoader imageLoader;

        public TileViewHolder(View view) {
            super(view);
            this.imageLoader = ((AppComponentImpl) DependencyFactory.createViewComponent(view)).createImageLoader();
            view.setOnClickListener(new ItemBusClickListener(this));
        }
    }
}
