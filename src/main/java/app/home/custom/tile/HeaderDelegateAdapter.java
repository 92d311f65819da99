package app.home.custom.tile;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.virtuagym.pro.ryu.R;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.core.BaseApplication;
import app.di.component.AppComponentImpl;
import app.fitness.clubbanner.data.HomeScreenHeaderItem;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.resources.ids.ViewIds;
import app.theme.color.ColorProvider;
import app.theme.color.Tinted;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.RequestCreator;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/custom/view/CustomHomeScreenItemHeaderDelegateAdapter;", "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "ViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class HeaderDelegateAdapter implements ItemDelegate {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View view = ViewUtils.inflate(viewGroup, R.layout.view_holder_custom_home_screen_header, false, 2);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(listItem, "item");
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        headerViewHolder.item = (HomeScreenHeaderItem) listItem;
        HomeScreenHeaderItem.BackgroundType type = headerViewHolder.item.type;
        if (type == HomeScreenHeaderItem.BackgroundType.NONE) {
            View itemView = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.header_background_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.header_background_image");
            ViewUtils.hide(imageView);
            View itemView2 = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
            View findViewById = itemView2.findViewById(ViewIds.header_background_color);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.header_background_color");
            ViewUtils.hide(findViewById);
        } else if (type == HomeScreenHeaderItem.BackgroundType.IMAGE) {
            View itemView3 = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
            ImageView imageView2 = (ImageView) itemView3.findViewById(ViewIds.header_background_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.header_background_image");
            ViewUtils.show(imageView2);
            View itemView4 = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
            View findViewById2 = itemView4.findViewById(ViewIds.header_background_color);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.header_background_color");
            ViewUtils.hide(findViewById2);
            ColorDrawable colorDrawable = new ColorDrawable(0);
            ImageLoader imageLoader = headerViewHolder.imageLoader;
            if (imageLoader != null) {
                ImageRequest load = imageLoader.load(headerViewHolder.item.backgroundUrl);
                load.applyBackgroundOptions();
                RequestCreator request = load.mCreator;
                request.placeholder(colorDrawable);
                load.mCreator = request;
                View itemView5 = headerViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
                load.into((ImageView) itemView5.findViewById(ViewIds.header_background_image));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                throw null;
            }
        } else if (type == HomeScreenHeaderItem.BackgroundType.COLOR) {
            View itemView6 = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView6, "itemView");
            View findViewById3 = itemView6.findViewById(ViewIds.header_background_color);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.header_background_color");
            ViewUtils.show(findViewById3);
            View itemView7 = headerViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView7, "itemView");
            ImageView imageView3 = (ImageView) itemView7.findViewById(ViewIds.header_background_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "itemView.header_background_image");
            ViewUtils.hide(imageView3);
            ColorProvider primaryColor = headerViewHolder.primaryColor;
            if (primaryColor != null) {
                ColorDrawable colorDrawable2 = new ColorDrawable(primaryColor.getColor());
                View itemView8 = headerViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView8, "itemView");
                View findViewById4 = itemView8.findViewById(ViewIds.header_background_color);
                Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.header_background_color");
                findViewById4.setBackground(colorDrawable2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
                throw null;
            }
        }
        if (headerViewHolder.item.getLogoUrl().length() > 0) {
            ImageLoader imageLoader2 = headerViewHolder.imageLoader;
            if (imageLoader2 != null) {
                ImageRequest load2 = imageLoader2.load(headerViewHolder.item.getLogoUrl());
                load2.applyLogoOptions();
                View itemView9 = headerViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView9, "itemView");
                load2.into((ImageView) itemView9.findViewById(ViewIds.club_logo));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                throw null;
            }
        }
        View itemView10 = headerViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView10, "itemView");
        View findViewById5 = itemView10.findViewById(ViewIds.border_line);
        int borderColor;
        if (!headerViewHolder.item.clubFeatures.isEnabled()) {
            borderColor = -1;
        } else {
            StringBuilder builder = new StringBuilder().append('#');
            builder.append(BaseApplication.preferences.getString("primary_club.welteren_tile_border_color", ""));
            borderColor = ViewUtils.parseColor(builder.toString(), 0);
        }
        findViewById5.setBackgroundColor(borderColor);
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageLoader imageLoader;
        public HomeScreenHeaderItem item;
        public Tinted primaryColor;

        public HeaderViewHolder(View view) {
            super(view);
            AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(view);
            this.imageLoader = component.createRequestHelper();
            Tinted createTinted = component.parentComponent.createTinted();
            dagger.internal.Preconditions.checkNotNull(createTinted, "Cannot return null from a non-@Nullable component method");
            this.primaryColor = createTinted;
        }
    }
}
