/*
 * Shows a post's detail adapter inside a real RecyclerView, with the post's card first and one
 * comment row under it. It then taps the comment's heart and checks both the count on the row and
 * the comment published on StreamItemDetailBus.
 */
package app.streamitem.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rentator.db.RentaTor;
import app.stream.model.StreamItem;
import app.streamitem.detail.StreamItemDetailBus;
import app.streamitem.detail.model.CommentItem;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A post's detail list (S2): the post's card, then its comment rows, whose heart turns the like over. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemDetailAdapterTest {

    @Test
    public void listsThePostThenItsCommentsAndATappedHeartLikesTheComment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AppCompat widgets in the inflated rows need an AppCompat theme on the context, or
        // inflation fails.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The Listener is empty because the like is checked through the static bus, not through
        // the listener.
        StreamItemDetailAdapter adapter = new StreamItemDetailAdapter(new StreamItemDetailAdapter.Listener() { });
        list.setAdapter(adapter);
        activity.setContentView(list);
        RentaTor post = new RentaTor(1, 11, RentaTor.PostType.UNKNOWN, true, "", 7, "Ann", 1, 0, false, 1700000000,
                "Ran 10k today", 5, 0, true, "", "", "", "", "", "", "", "", "", "", Collections.emptyList(),
                "", 0, "", "", 0, 0, 0, false);
        CommentItem comment = new CommentItem(9, 3, "", "Bo", 1700000100, false, "Great run", false, 2);
        // The list order is the post's StreamItem, then the comment, and the assertions below
        // depend on that order.
        adapter.setItems(Arrays.asList(new StreamItem(post), comment));
        List<CommentItem> liked = new ArrayList<>();
        // The subscription is made before the tap, so the emitted comment lands in liked.
        StreamItemDetailBus.likeClickedSubject.subscribe(liked::add);
        // A RecyclerView has no child views until it is measured and laid out. The exact 1080 by
        // 4000 size leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Two children means the card and the single comment row were both bound.
        assertEquals(2, list.getChildCount());
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText().toString());
        View row = list.getChildAt(1);
        assertEquals("Great run", ((TextView) row.findViewById(R.id.comment)).getText().toString());
        // The tap goes to the heart's touch area, which is what the row listens on.
        row.findViewById(R.id.like_touch_area).performClick();
        // After the tap the row's count shows 3, and the test reads this text without any new
        // bind.
        assertEquals("3", ((TextView) row.findViewById(R.id.number_of_likes)).getText().toString());
        // assertSame checks that the bus carries the adapter's own CommentItem instance, not a
        // copy.
        assertSame(comment, liked.get(0));
    }
}
