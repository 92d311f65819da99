package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.content.Context;
import android.content.Intent;
import app.stream.model.StreamItem;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class StreamItemDetailActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, StreamItem streamItem) {
            Intent intent = new Intent(context, StreamItemDetailActivity.class);
            intent.putExtra("extra_stream_item", streamItem);
            return intent;
        }

        public Intent createIntentForId(Context context, int streamItemId) {
            Intent intent = new Intent(context, StreamItemDetailActivity.class);
            intent.putExtra("extra_stream_item_id", streamItemId);
            return intent;
        }
    }
}
