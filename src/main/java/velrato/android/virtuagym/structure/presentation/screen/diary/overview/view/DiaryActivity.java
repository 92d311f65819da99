package velrato.android.virtuagym.structure.presentation.screen.diary.overview.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.diary.items.DiaryModifiedActivitiesData;
import app.fitness.units.Timestamp;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class DiaryActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData) {
            Intent intent = new Intent(context, DiaryActivity.class);
            intent.putExtra("extra_show_today", showToday);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_diary_modified_activities_data", diaryModifiedActivitiesData);
            return intent;
        }

        public Intent newIntent(Context context, boolean showToday, Timestamp timestamp, DiaryModifiedActivitiesData diaryModifiedActivitiesData) {
            return createIntent(context, showToday, timestamp, diaryModifiedActivitiesData);
        }
    }
}
