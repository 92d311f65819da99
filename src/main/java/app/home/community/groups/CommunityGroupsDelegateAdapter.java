package app.home.community.groups;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.deeplink.ActivityNavigator;
import app.di.component.AppComponentImpl;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem;
import app.resources.ids.ViewIds;
import app.spacing.RightSpacingDecoration;

import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.virtuagym.pro.ryu.R;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\r", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/home/community/view/groups/view/CommunityGroupsItemDelegateAdapter;",
        "Ldigifit/android/common/structure/presentation/adapter/ViewTypeDelegateAdapter;", "()V", "onBindViewHolder",
        "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "item",
        "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "onCreateViewHolder", "parent",
        "Landroid/view/ViewGroup;", "GroupsJoinedViewHolder", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class CommunityGroupsDelegateAdapter implements ItemDelegate {

    public final class GroupsJoinedViewHolder extends RecyclerView.ViewHolder {
        public CommunityGroupsAdapter adapter;
        public ActivityNavigator navigator;
        public View view;

        public GroupsJoinedViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            this.view = view;
            this.navigator = ((AppComponentImpl) DependencyFactory.createViewComponent(this.view)).createNotificationBuilder();
        }
    }

    @Override // app.common.adapter.ItemDelegate
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewGroup != null) {
            View inflate = ViewUtils.inflate(viewGroup, R.layout.view_holder_home_community_groups, false, 2);
            return new GroupsJoinedViewHolder(inflate);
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
            GroupsJoinedViewHolder groupsJoinedViewHolder = (GroupsJoinedViewHolder) viewHolder;
            CommunityGroupsItem communityGroupsItem = (CommunityGroupsItem) listItem;
            TextView textView = (TextView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.content_title);
            Intrinsics.checkNotNull(textView, "itemView.content_title");
            textView.setText(groupsJoinedViewHolder.itemView.getResources().getString(R.string.card_group_title));
            TextView textView2 = (BrandAwareTextView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.top_action_text);
            Intrinsics.checkNotNull(textView2, "itemView.top_action_text");
            textView2.setText(groupsJoinedViewHolder.itemView.getResources().getString(R.string.show_all));
            groupsJoinedViewHolder.itemView.findViewById(ViewIds.top_button).setOnClickListener(new GroupsShowAllClickListener(groupsJoinedViewHolder));
            RecyclerView recyclerView = (RecyclerView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.list);
            Intrinsics.checkNotNull(recyclerView, "itemView.list");
            Context context = groupsJoinedViewHolder.itemView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            RecyclerView recyclerView2 = (RecyclerView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.list);
            Intrinsics.checkNotNull(recyclerView2, "itemView.list");
            if (!(recyclerView2.getItemDecorationCount() > 0)) {
                int dimension = (int) groupsJoinedViewHolder.itemView.getResources().getDimension(R.dimen.content_spacing);
                ((RecyclerView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.list)).addItemDecoration(new RightSpacingDecoration(dimension));
            }
            groupsJoinedViewHolder.adapter = new CommunityGroupsAdapter();
            RecyclerView recyclerView3 = (RecyclerView) groupsJoinedViewHolder.itemView.findViewById(ViewIds.list);
            Intrinsics.checkNotNull(recyclerView3, "itemView.list");
            CommunityGroupsAdapter communityGroupsAdapter = groupsJoinedViewHolder.adapter;
            if (communityGroupsAdapter != null) {
                recyclerView3.setAdapter(communityGroupsAdapter);
                ListAdapter2 communityGroupsAdapter2 = groupsJoinedViewHolder.adapter;
                if (communityGroupsAdapter2 != null) {
                    communityGroupsAdapter2.setItems(communityGroupsItem.groups);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
