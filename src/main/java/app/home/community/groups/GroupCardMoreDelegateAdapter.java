package app.home.community.groups;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import app.di.component.AppComponentImpl;
import app.home.community.groups.items.GroupCardMoreItem;
import app.resources.ids.ViewIds;
import app.theme.color.ColorProvider;
import app.theme.color.Colored;

import velrato.android.virtuagym.pro.ryu.R;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/community/view/groups/view/GroupCardMoreItemDelegateAdapter;",
        "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder",
        "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item",
        "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent",
        "Landroid/view/ViewGroup;", "GroupCardMoreItemViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class GroupCardMoreDelegateAdapter implements ItemDelegate {

    public final class GroupCardMoreViewHolder extends RecyclerView.ViewHolder {
        public Colored accentColor;
        public ActivityNavigator navigator;

        public GroupCardMoreViewHolder(View view) {
            super(view);
            if (view != null) {
                AppComponentImpl appComponentImpl = (AppComponentImpl) DependencyFactory.createViewComponent(view);
                Colored colored = appComponentImpl.applicationComponent.provideAccentColor();
                dagger.internal.Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
                this.accentColor = colored;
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
            View inflate = ViewUtils.inflate(viewGroup, R.layout.view_holder_group_card_item_more, false, 2);
            return new GroupCardMoreViewHolder(inflate);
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
            GroupCardMoreViewHolder groupCardMoreViewHolder = (GroupCardMoreViewHolder) viewHolder;
            GroupCardMoreItem groupCardMoreItem = (GroupCardMoreItem) listItem;
            ((ConstraintLayout) groupCardMoreViewHolder.itemView.findViewById(ViewIds.root)).setOnClickListener(new GroupCardMoreClickListener(groupCardMoreViewHolder));
            View findViewById = groupCardMoreViewHolder.itemView.findViewById(ViewIds.image);
            ColorProvider colorProvider = groupCardMoreViewHolder.accentColor;
            if (colorProvider != null) {
                findViewById.setBackgroundColor(ViewUtils.withAlpha(colorProvider.getColor(), 10));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
