/*
 * Checks the group detail list adapter by laying out a RecyclerView by hand: a group header item,
 * a stream post and a text item must inflate into three rows showing the member count,
 * description, invite button, poster name, comment count and the text. No screen or server is
 * used; items go straight into the adapter.
 */
package app.group.detail.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.detail.model.GroupMemberItem;
import app.rentator.db.RentaTor;
import app.stream.model.GroupTextItem;
import app.stream.model.StreamItem;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group detail screen's list (S9): the group header with its members, then the group's posts as stream cards. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailDelegateAdaptersTest {

    /**
     * Reads the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheHeaderWithItsMembersThenPostsWithTheirComments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Gives the rows an AppCompat theme to inflate with.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GroupDetailDelegateAdapters adapter = new GroupDetailDelegateAdapters();
        list.setAdapter(adapter);
        activity.setContentView(list);

        // A group post by Ann with 4 comments, comments allowed.
        RentaTor post = new RentaTor(1, 11, RentaTor.PostType.UNKNOWN, true, "", 7, "Ann", 4, 0, false, 1700000000,
                "Ran 10k today", 11, 0, true, "", "", "", "", "", "", "", "", "", "", Collections.emptyList(),
                "Nice!", 8, "", "Bob", 1700000100, 0, 0, false);
        // The header item carries 3 members and the description "Hill runs"; the text item holds
        // the no-content string.
        adapter.setItems(Arrays.asList(new GroupMemberItem(5, false, false, 3, false, "Hill runs"),
                new StreamItem(post), new GroupTextItem(R.string.social_group_messages_no_content)));
        // The list is measured and laid out by hand at 1080 × 4000 px, tall enough that all three
        // rows are bound as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // One child per item: header, post card and text row.
        assertEquals(3, list.getChildCount());
        View header = list.getChildAt(0);
        assertEquals("3 members", text(header, R.id.members_amount));
        assertEquals("Hill runs", text(header, R.id.group_description));
        // Not a member of a closed group: the button asks for an invite; fewer than five members show no avatars.
        assertEquals(activity.getString(R.string.social_group_ask_invite), text(header, R.id.join_group));
        assertEquals(View.GONE, header.findViewById(R.id.member_images).getVisibility());
        View card = list.getChildAt(1);
        assertEquals("Ann", text(card, R.id.username));
        assertEquals("4", text(card, R.id.number_of_comments));
        assertEquals(activity.getString(R.string.social_group_messages_no_content), ((TextView) list.getChildAt(2)).getText().toString());
    }
}
