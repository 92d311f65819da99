/*
 * Builds and binds the header row of the group detail list. onCreateViewHolder inflates the header
 * layout into a GroupHeaderViewHolder, which takes its image loader and club feature flags from
 * the app component reached through its view. onBindViewHolder passes the GroupMemberItem to bind,
 * which stores it in the item field. Every bind step, the join listener and the members task read
 * that field. bind fills the member count, the member images block, the description and the join
 * button. For groups of five or more members it also starts a background task that fetches five
 * members and loads their avatars into the five image views.
 */
package app.group.detail.adapter;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.http.ApiClient;
import app.mobile.common.structure.domain.api.base.injection.RequesterInjector;
import app.group.repository2.GroupMembersRepository;
import app.api.usercompact.UserCompactApi;
import app.club.ClubFeatureFlags;
import app.users.compact.UserCompactMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.data.Logger;
import app.common.adapter.ItemDelegate;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.di.component.AppComponentImpl;
import app.group.detail.itemactions.GroupMemberActions;
import app.group.detail.model.GroupMemberItem;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.ViewIds;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.ryu.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import unnamed.MembersClickListener;

public final class GroupHeaderDelegateAdapter implements ItemDelegate {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each holder gets a freshly inflated header layout, and its constructor resolves its
        // dependencies from that view.
        return new GroupHeaderViewHolder(ViewUtils.inflate(viewGroup, R.layout.view_holder_group_header, false, 2));
    }

    public final class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned first in bind. The bind helpers, the members task and JoinButtonClickListener
         * all read it, so none of them can run before the first bind.
         */
        public GroupMemberItem item;
        /**
         * Starts empty and is replaced as a whole by the parsed response in the background task.
         * Avatars are drawn only once it holds at least five entries.
         */
        public List<UserInfo> members = new ArrayList<>();
        public ImageLoader imageLoader;
        public GroupMemberActions groupDetailBus;
        public ClubFeatureFlags clubFeatures;

        public GroupHeaderViewHolder(View view) {
            super(view);
            // The view must resolve to an AppComponentImpl through DependencyFactory, or this cast
            // throws while the holder is being constructed.
            AppComponentImpl component = (AppComponentImpl) DependencyFactory.fromView(view);
            imageLoader = component.imageLoader();
            // Each holder gets its own GroupMemberActions, and join clicks post the bound item to
            // it.
            groupDetailBus = new GroupMemberActions();
            // The members requester is assembled here but not kept.
            GroupMembersRepository groupMembersRequester = RequesterInjector.newGroupMembersRequester();
            groupMembersRequester.source = component.apiClient();
            RequesterInjector.injectUserCompactApi(groupMembersRequester, new UserCompactApi());
            RequesterInjector.injectUserCompactMapper(groupMembersRequester, new UserCompactMapper());
            clubFeatures = component.clubFeatures();
        }

        /**
         * Static accessors used by the inner task and JoinButtonClickListener to read the holder's
         * current state.
         */
        public static final GroupMemberItem getItem(GroupHeaderViewHolder viewHolder) {
            return viewHolder.item;
        }

        public static final List getMembers(GroupHeaderViewHolder viewHolder) {
            return viewHolder.members;
        }

        public final GroupMemberActions getGroupDetailBus() {
            return groupDetailBus;
        }

        /**
         * The item is stored before the helpers run because each helper reads this.item instead of
         * taking a parameter.
         */
        final public void bind(GroupMemberItem item) {
            this.item = item;
            bindMembersHeaderVisibility();
            bindAmountOfMembers();
            bindMembersClickListener();
            bindDescription();
            bindJoinButton();
            // For example, a totalCount of 5 starts a fetch and 4 does not. This is the same
            // threshold that shows the image block, but the club flag is not checked here.
            if (item.getTotalCount() >= 5) {
                // Every bind that passes the threshold starts a new task, so rebinding a recycled
                // holder issues another request.
                new GetGroupMembersTask().execute(new Void[0]);
            }
        }

        /**
         * Does the network request and parsing in doInBackground off the main thread, then sets
         * the views in onPostExecute on the main thread.
         */
        public final class GetGroupMembersTask extends AsyncTask<Void, Void, ApiClient.ApiResponse> {

            @Override
            public ApiClient.ApiResponse doInBackground(Void[] voidArr) {
                // Uses the BaseApplication.storage client rather than the apiClient taken from the
                // component.
                ApiClient api = BaseApplication.storage;
                // For groupId 42, buildUrl receives the path /group/42/members and the single
                // parameter max_results=5.
                ApiClient.ApiResponse apiResponse = api.get(api.buildUrl("/group/" + getItem(GroupHeaderViewHolder.this).groupId + "/members", new String[]{"max_results=5"}));
                if (apiResponse.isSuccess()) {
                    try {
                        // If parsing fails, members keeps its previous list, the stack trace is
                        // printed, and the response is still returned as successful.
                        GroupHeaderViewHolder.this.members = LoganSquare.parseList(apiResponse.data.toString(), UserInfo.class);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                return apiResponse;
            }

            @Override
            public void onPostExecute(ApiClient.ApiResponse response) {
                try {
                    // Needs both a successful response and at least five parsed members. If only 3
                    // come back, no avatars are loaded even though the count claimed five or more.
                    if (response.isSuccess() && getMembers(GroupHeaderViewHolder.this).size() >= 5) {
                        // The five slots are filled in fixed order from user_profileimg1 to
                        // user_profileimg5, so slot i receives member i.
                        RoundedImageView[] views = new RoundedImageView[5];
                        views[0] = (RoundedImageView) GroupHeaderViewHolder.this.itemView.findViewById(ViewIds.user_profileimg1);
                        views[1] = (RoundedImageView) GroupHeaderViewHolder.this.itemView.findViewById(ViewIds.user_profileimg2);
                        views[2] = (RoundedImageView) GroupHeaderViewHolder.this.itemView.findViewById(ViewIds.user_profileimg3);
                        views[3] = (RoundedImageView) GroupHeaderViewHolder.this.itemView.findViewById(ViewIds.user_profileimg4);
                        views[4] = (RoundedImageView) GroupHeaderViewHolder.this.itemView.findViewById(ViewIds.user_profileimg5);
                        List profileViews = ArraysKt.asList(views);
                        // i runs from 0 to 4, which covers exactly five members. Any further
                        // entries in the list are ignored.
                        for (int i = 0; i <= 4; i++) {
                            UserInfo userInfo = (UserInfo) getMembers(GroupHeaderViewHolder.this).get(i);
                            RoundedImageView roundedImageView = (RoundedImageView) profileViews.get(i);
                            ImageLoader imageLoader = GroupHeaderViewHolder.this.imageLoader;
                            // Each avatar is requested at
                            // ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64 and center-cropped into
                            // its matching view.
                            ImageRequest loadThumbnail = imageLoader.loadThumbnail(userInfo.userAvatar, ThumbnailSize.ACTIVITY_STREAM_THUMB_64_64);
                            loadThumbnail.centerCrop();
                            loadThumbnail.into(roundedImageView);
                        }
                    }
                } catch (Exception e2) {
                    // Any exception in the loop, for example from a missing view, is logged and
                    // stops the remaining avatars from loading.
                    Logger.logException(e2);
                }
            }
        }

        final public void bindAmountOfMembers() {
            // Non-fitness clubs hide the count. Otherwise social_group_members_amount is formatted
            // with totalCount, so 12 is passed as the argument, and the view is shown again in
            // case an earlier bind hid it.
            if (clubFeatures.isNonFitnessClub()) {
                TextView textView = (TextView) this.itemView.findViewById(ViewIds.members_amount);
                ViewUtils.hide(textView);
            } else {
                TextView textView2 = (TextView) this.itemView.findViewById(ViewIds.members_amount);
                Resources resources = this.itemView.getResources();
                textView2.setText(resources.getString(R.string.social_group_members_amount, Integer.valueOf(item.getTotalCount())));
                TextView textView3 = (TextView) this.itemView.findViewById(ViewIds.members_amount);
                ViewUtils.show(textView3);
            }
        }

        final public void bindDescription() {
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.group_description);
            // The text is taken directly from item.groupDescription with no fallback.
            textView.setText(item.groupDescription);
        }

        final public void bindMembersHeaderVisibility() {
            // Both branches set visibility explicitly, so a recycled holder never keeps the image
            // block from a previous bind.
            if (item.getTotalCount() >= 5 && !clubFeatures.isNonFitnessClub()) {
                RelativeLayout relativeLayout = (RelativeLayout) this.itemView.findViewById(ViewIds.member_images);
                ViewUtils.show(relativeLayout);
                return;
            }
            RelativeLayout relativeLayout2 = (RelativeLayout) this.itemView.findViewById(ViewIds.member_images);
            ViewUtils.hide(relativeLayout2);
        }

        final public void bindJoinButton() {
            ((BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group)).hideLoading();
            bindJoinButtonClickListener();
            bindJoinButtonText();
            bindJoinButtonVisibility();
        }

        final public void bindJoinButtonClickListener() {
            ((BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group)).setOnClickListener(new JoinButtonClickListener(this));
        }

        /**
         * The presenter passes id, isOwner, isPublic, memberCount, joined: the fields named isPublic
         * and isJoined hold the owner and public flags, so a public group reads join, a closed one ask.
         */
        final public void bindJoinButtonText() {
            GroupMemberItem groupMemberItem = this.item;
            // Checks run in order: isPublic selects social_group_cancel_invite, otherwise isJoined
            // selects social_group_join, otherwise social_group_ask_invite. When both flags are
            // true, isPublic wins.
            if (groupMemberItem.isPublic) {
                BrandAwareRaisedButton brandAwareRaisedButton = (BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group);
                Resources resources = this.itemView.getResources();
                brandAwareRaisedButton.setText(resources.getString(R.string.social_group_cancel_invite));
            } else if (groupMemberItem.isJoined) {
                BrandAwareRaisedButton brandAwareRaisedButton2 = (BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group);
                Resources resources2 = this.itemView.getResources();
                brandAwareRaisedButton2.setText(resources2.getString(R.string.social_group_join));
            } else {
                BrandAwareRaisedButton brandAwareRaisedButton3 = (BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group);
                Resources resources3 = this.itemView.getResources();
                brandAwareRaisedButton3.setText(resources3.getString(R.string.social_group_ask_invite));
            }
        }

        final public void bindMembersClickListener() {
            ((RelativeLayout) this.itemView.findViewById(ViewIds.member_images)).setOnClickListener(new MembersClickListener(0, this));
            ((TextView) this.itemView.findViewById(ViewIds.members_amount)).setOnClickListener(new MembersClickListener(1, this));
        }

        final public void bindJoinButtonVisibility() {
            // The field named isOwner holds the joined flag: a member of the group sees no join button.
            if (item.isOwner) {
                BrandAwareRaisedButton brandAwareRaisedButton = (BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group);
                ViewUtils.hide(brandAwareRaisedButton);
                return;
            }
            BrandAwareRaisedButton brandAwareRaisedButton2 = (BrandAwareRaisedButton) this.itemView.findViewById(ViewIds.join_group);
            // Shown explicitly so that a holder hidden by an earlier bind becomes visible again.
            ViewUtils.show(brandAwareRaisedButton2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem listItem) {
        // Assumes this delegate only ever receives GroupMemberItem rows. Any other ListItem throws
        // ClassCastException here.
        GroupHeaderViewHolder headerViewHolder = (GroupHeaderViewHolder) viewHolder;
        headerViewHolder.bind((GroupMemberItem) listItem);
    }
}
