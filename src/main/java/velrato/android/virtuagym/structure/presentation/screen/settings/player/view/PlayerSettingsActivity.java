/*
 * Builds the player settings screen from two rest period fields (seconds) and three sound
 * switches. Each field reads its stored integer from BaseApplication under its own key and writes
 * it back on every edit. Each switch starts from a fresh SoundSettings and passes its changes to
 * the matching setter.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.player.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.common.resources.ResourceRetrieverImpl;
import app.core.BaseApplication;
import app.player.settings.SoundSettings;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The player's settings: the rest between sets and after an exercise (seconds; left empty, the activity's own rest
 * applies, as RestDurationResolver reads them) and the player's sound toggles.
 */
public class PlayerSettingsActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_settings);
        bindRestPeriod(findViewById(R.id.rest_between_sets), "restperiod.betweensets");
        bindRestPeriod(findViewById(R.id.rest_after_exercise), "restperiod.afterexercise");
        SoundSettings soundSettings = new SoundSettings();
        // The retriever is set before any getter or setter below is called on soundSettings.
        soundSettings.resourceRetriever = new ResourceRetrieverImpl(this);
        bindSwitch(findViewById(R.id.sound_countdown), soundSettings.isCountdownSoundEnabled(), (b, on) -> soundSettings.setCountdownSoundEnabled(on));
        bindSwitch(findViewById(R.id.sound_motivation), soundSettings.isMotivationSoundEnabled(), (b, on) -> soundSettings.setMotivationSoundEnabled(on));
        bindSwitch(findViewById(R.id.sound_progress), soundSettings.isProgressSoundEnabled(), (b, on) -> soundSettings.setProgressSoundEnabled(on));
    }

    private static void bindSwitch(CompoundButton button, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // The state is set before the listener is attached, so filling in the stored value does
        // not call the setter back.
        button.setChecked(checked);
        button.setOnCheckedChangeListener(listener);
    }

    /** Shows the stored rest period and stores each edit (-1, no setting, when left empty). */
    private static void bindRestPeriod(EditText field, String key) {
        // -1 means nothing is stored and shows as an empty field; a stored 45 shows as "45".
        int seconds = BaseApplication.getInt(key, -1);
        field.setText(seconds == -1 ? "" : String.valueOf(seconds));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on each keystroke, so typing 90 stores 9 and then 90, and clearing the
                // field stores -1 again.
                BaseApplication.preferences.putInt(key, s.length() == 0 ? -1 : Integer.parseInt(s.toString()));
            }
        });
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, PlayerSettingsActivity.class);
        }
    }
}
