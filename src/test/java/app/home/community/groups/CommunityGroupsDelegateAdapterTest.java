/*
 * Binds the community groups delegate adapter by hand inside a bare FragmentActivity, with one
 * group card and one "more" card. It checks the card title text and the count and content of the
 * inner cards. It also checks where each tap leads: the group card starts an intent with its group
 * id, and the "more" card starts GroupOverviewActivity.
 */
package app.home.community.groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.community.groups.items.GroupCardItem;
import app.home.community.groups.items.GroupCardMoreItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community tab's groups card lists a card per joined group and a "more" card; a card opens its group, "more" the groups overview. */
@RunWith(RobolectricTestRunner.class)
public class CommunityGroupsDelegateAdapterTest {

    @Test
    public void listsTheJoinedGroupsAndOpensTheTappedOne() {
        // A plain FragmentActivity is enough to host the holder and to record the activities that
        // the taps start.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        CommunityGroupsDelegateAdapter delegate = new CommunityGroupsDelegateAdapter();
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(parent);
        // The holder's view is added to the laid-out parent so its clicks can start activities
        // from this activity's context.
        parent.addView(holder.itemView);

        // GroupCardItem(5, "", "Runners") gives the group id 5 and the title Runners.
        // GroupCardMoreItem adds the second card.
        delegate.onBindViewHolder(holder, new CommunityGroupsItem(Arrays.asList(new GroupCardItem(5, "", "Runners"), new GroupCardMoreItem())));
        RecyclerView cards = holder.itemView.findViewById(R.id.list);
        // Measuring and laying out the inner RecyclerView turns its two items into child views.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 600);

        assertEquals("Groups", ((TextView) holder.itemView.findViewById(R.id.content_title)).getText().toString());
        assertEquals(2, cards.getChildCount());
        assertEquals("Runners", ((TextView) cards.getChildAt(0).findViewById(R.id.title)).getText().toString());
        cards.getChildAt(0).findViewById(R.id.root).performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        // The first card's intent carries the group id under "extra_group_id". The default 0 would
        // show if it were missing.
        assertEquals(5, group.getIntExtra("extra_group_id", 0));
        cards.getChildAt(1).findViewById(R.id.root).performClick();
        // The short class name can start with a package part or a dot. The regex strips everything
        // up to the last dot, leaving the plain class name.
        assertEquals("GroupOverviewActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
