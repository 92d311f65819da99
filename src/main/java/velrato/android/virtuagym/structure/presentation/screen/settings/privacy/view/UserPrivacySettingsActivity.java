/*
 * Shows the user's privacy settings as nine rows and lets the user change each one or read about
 * it through dialogs. onCreate wires each row and its info button by index into the parallel id
 * arrays, gives the presenter its requester and then hands itself to the presenter as its view.
 * The presenter calls back into the show methods to fill the rows, open an info dialog or a
 * single-choice picker, or report a failed call. onDestroy tells the presenter the view is gone.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.privacy.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import app.settings.privacy.model.PrivacyOption;
import app.settings.privacy.model.PrivacySetting;
import app.settings.privacy.model.UserPrivacySettingsModel;
import app.settings.privacy.presenter.UserPrivacySettingsPresenter;
import app.paging.PagingLoader;
import fitness.android.common.structure.domain.api.userprivacy.requester.UserPrivacyRequester;
import rx.functions.Action1;
import unnamed.PrivacyOptionClickListener;
import unnamed.UserPrivacySettingsClickListener;
import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/** The user's privacy settings: a row per setting shows its value; a tap picks another, its info button explains it. */
public class UserPrivacySettingsActivity extends BaseActivity implements UserPrivacySettingsPresenter.View {

    public static final Companion companion = new Companion();

    // In PrivacySetting order: the row, its value and its info button.
    private static final int[] HOLDERS = {R.id.visible_name_holder, R.id.fit_profile_holder, R.id.post_and_folow_holder,
            R.id.progress_pictures_holder, R.id.nutrition_updates_awards_holder, R.id.achievements_challenges_holder,
            R.id.followers_holder, R.id.activities_holder, R.id.leaderboard_holder};
    /**
     * VALUES and INFO_BUTTONS keep the length and order of HOLDERS, because onCreate indexes
     * HOLDERS and INFO_BUTTONS with one counter and showSettings pairs VALUES with its own array
     * of nine fetched values.
     */
    private static final int[] VALUES = {R.id.visible_name_value, R.id.fit_profile_value, R.id.post_and_folow_value,
            R.id.progress_pictures_value, R.id.nutrition_updates_awards_value, R.id.achievements_challenges_value,
            R.id.followers_value, R.id.activities_value, R.id.leaderboard_value};
    private static final int[] INFO_BUTTONS = {R.id.visible_name_info_button, R.id.fit_profile_info_button, R.id.post_and_folow_info_button,
            R.id.progress_pictures_info_button, R.id.nutrition_updates_awards_info_button, R.id.achievements_challenges_info_button,
            R.id.followers_info_button, R.id.activities_info_button, R.id.leaderboard_info_button};

    public final UserPrivacySettingsPresenter presenter = new UserPrivacySettingsPresenter();

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, UserPrivacySettingsActivity.class);
        }
    }

    public UserPrivacySettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_settings);
        for (int index = 0; index < HOLDERS.length; index++) {
            // Both listeners get the row's position as the index; the post and follow row, for
            // example, gets 2.
            findViewById(HOLDERS[index]).setOnClickListener(new PrivacyOptionClickListener(index, this));
            findViewById(INFO_BUTTONS[index]).setOnClickListener(new UserPrivacySettingsClickListener(index, this));
        }
        // The requester and its source are set before onViewCreated hands this view to the
        // presenter.
        presenter.requester = new UserPrivacyRequester();
        presenter.requester.source = new PagingLoader();
        presenter.onViewCreated(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity's views still exist.
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void showPrivacyOptions(PrivacySetting setting) {
        new AlertDialog.Builder(this).setTitle(setting.titleResId).setMessage(setting.infoResId)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showSettings(UserPrivacyJsonModel settings, UserPrivacySettingsModel model) {
        // The values follow the order of VALUES, so index 7 (exercises) is shown in the activities
        // row.
        String[] values = {settings.getVisibleNameSetting(), settings.getFitProfileSetting(), settings.getProfilePostAndFollowSetting(),
                settings.getProgressPicturesSetting(), settings.getNutritionUpdatesAwardsSetting(), settings.getAchievementsChallengesSetting(),
                settings.getFollowersAndFollowingSetting(), settings.getExercisesSetting(), settings.getLeaderboardSetting()};
        for (int index = 0; index < VALUES.length; index++) {
            ((TextView) findViewById(VALUES[index])).setText(model.labelOf(values[index]));
        }
    }

    @Override
    public void showOptionPicker(PrivacyOption option, List<String> choices, int checked, Action1<String> onPicked) {
        CharSequence[] labels = new CharSequence[choices.size()];
        for (int index = 0; index < labels.length; index++) {
            // Each stored choice string becomes a label resource and then text, so labels[i]
            // matches choices.get(i) and checked selects by that same index.
            labels[index] = getString(presenter.getModel().labelOf(choices.get(index)));
        }
        new AlertDialog.Builder(this).setTitle(option.setting.titleResId).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            // The picker closes on the first pick and passes back the chosen raw value, not its
            // label.
            dialog.dismiss();
            onPicked.call(choices.get(which));
        }).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.privacy_settings_error, Toast.LENGTH_SHORT).show();
    }
}
