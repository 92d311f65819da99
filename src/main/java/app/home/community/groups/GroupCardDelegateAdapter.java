package app.home.community.groups;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import app.di.component.AppComponentImpl;
import app.home.community.groups.items.GroupCardItem;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;

import velrato.android.virtuagym.pro.ryu.R;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/community/view/groups/view/GroupCardGroupItemDelegateAdapter;",
        "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder",
        "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item",
        "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent",
        "Landroid/view/ViewGroup;", "GroupCardGroupItemViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class GroupCardDelegateAdapter implements ItemDelegate {

    public final class GroupCardViewHolder extends RecyclerView.ViewHolder {
        public GroupCardItem item;
        public ImageLoader imageLoader;
        public ActivityNavigator navigator;

        public GroupCardViewHolder(View view) {
            super(view);
            if (view != null) {
                AppComponentImpl appComponentImpl = (AppComponentImpl) DependencyFactory.createViewComponent(view);
                this.imageLoader = appComponentImpl.createRequestHelper();
                this.navigator = appComponentImpl.createNotificationBuilder();
                return;
            }
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }

    @Override // app.common.adapter.ItemDelegate
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.view_holder_group_card_item, false, 2);
            return new GroupCardViewHolder(inflate);
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override // app.common.adapter.ItemDelegate
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        } else if (listItem != null) {
            GroupCardViewHolder groupCardViewHolder = (GroupCardViewHolder) viewHolder;
            groupCardViewHolder.item = (GroupCardItem) listItem;
            ((ConstraintLayout) groupCardViewHolder.itemView.findViewById(ViewIds.root)).setOnClickListener(new GroupCardClickListener(groupCardViewHolder));
            GroupCardItem groupCardItem = groupCardViewHolder.item;
            if (groupCardItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            String str = groupCardItem.imageUrl;
            if (!TextUtils.isEmpty(str)) {
                ImageLoader imageLoader = groupCardViewHolder.imageLoader;
                if (imageLoader != null) {
                    imageLoader.loadThumbnail(str, ThumbnailSize.GROUP_CARD_485_485).placeholder(R.drawable.placeholder_group).into((ImageView) groupCardViewHolder.itemView.findViewById(ViewIds.image));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                    throw null;
                }
            } else {
                ImageView imageView = (ImageView) groupCardViewHolder.itemView.findViewById(ViewIds.image);
                View view = groupCardViewHolder.itemView;
                Intrinsics.checkNotNull(view, "itemView");
                imageView.setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.placeholder_group));
            }
            TextView textView = (TextView) groupCardViewHolder.itemView.findViewById(ViewIds.title);
            Intrinsics.checkNotNull(textView, "itemView.title");
            GroupCardItem groupCardItem2 = groupCardViewHolder.item;
            if (groupCardItem2 != null) {
                textView.setText(groupCardItem2.title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
