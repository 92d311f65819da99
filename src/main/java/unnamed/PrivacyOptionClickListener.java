/*
 * Click listener for the rows of a UserPrivacySettingsActivity: the constructor index picks one
 * privacy option. A click hands that option to the presenter's updateOption, together with the
 * option's current setting from the loaded UserPrivacyJsonModel, a visibility value from the
 * presenter's model and a callback built around the same presenter. Name, post-and-follow and
 * leaderboard each pass their own visibility value, while the other six options share the model's
 * general visibility. Clicking before the presenter's userPrivacy is set raises
 * UninitializedPropertyAccessException, and indexes outside 0 to 8 throw NullPointerException.
 */
package unnamed;

import android.view.View;

import velrato.android.common.structure.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel;
import velrato.android.virtuagym.structure.presentation.screen.settings.privacy.view.UserPrivacySettingsActivity;

import app.settings.privacy.model.PrivacyOption;
import app.settings.privacy.presenter.AchievementsChallengesCallback;
import app.settings.privacy.presenter.ExercisesCallback;
import app.settings.privacy.presenter.FirstItemMapper;
import app.settings.privacy.presenter.FitProfileCallback;
import app.settings.privacy.presenter.LeaderboardCallback;
import app.settings.privacy.presenter.NutritionUpdatesAwardsCallback;
import app.settings.privacy.presenter.ProfilePostAndFollowCallback;
import app.settings.privacy.presenter.ProgressPicturesCallback;
import app.settings.privacy.presenter.UserPrivacySettingsPresenter;
import app.settings.privacy.presenter.VisibleNameCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the option, from 0 to 8; set once in the constructor.
     */
    public final int index;
    /**
     * Cast to UserPrivacySettingsActivity on every click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All cases share one shape: read the current setting, pair it with its PrivacyOption and
        // a visibility value, and pass a callback bound to the presenter.
        switch (this.index) {
            case 0: {
                // The presenter is read on each click, so its userPrivacy must be loaded by the
                // time the user taps.
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 0 is the visible name, the only option that uses nameVisibility.
                    presenter.updateOption(userPrivacyJsonModel.getVisibleNameSetting(), PrivacyOption.VISIBLE_NAME, presenter.getModel().nameVisibility, new VisibleNameCallback(presenter));
                    return;
                } else {
                    // This Kotlin helper throws, so the following throw null is never reached; the
                    // same applies in each case.
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 1: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 1, fit profile, uses the shared visibility value, as do indexes 3 to
                    // 7.
                    presenter.updateOption(userPrivacyJsonModel.getFitProfileSetting(), PrivacyOption.FIT_PROFILE, presenter.getModel().visibility, new FitProfileCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 2: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 2 pairs the post-and-follow setting with its own
                    // postAndFollowVisibility.
                    presenter.updateOption(userPrivacyJsonModel.getProfilePostAndFollowSetting(), PrivacyOption.PROFILE_POST_AND_FOLLOW, presenter.getModel().postAndFollowVisibility, new ProfilePostAndFollowCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 3: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 3 covers progress pictures.
                    presenter.updateOption(userPrivacyJsonModel.getProgressPicturesSetting(), PrivacyOption.PROGRESS_PICTURES, presenter.getModel().visibility, new ProgressPicturesCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 4: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 4 uses one setting for both nutrition updates and awards, shown with
                    // the shared visibility.
                    presenter.updateOption(userPrivacyJsonModel.getNutritionUpdatesAwardsSetting(), PrivacyOption.NUTRITION_UPDATES_AWARDS, presenter.getModel().visibility, new NutritionUpdatesAwardsCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 5: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 5 covers achievements and challenges together.
                    presenter.updateOption(userPrivacyJsonModel.getAchievementsChallengesSetting(), PrivacyOption.ACHIEVEMENTS_CHALLENGES, presenter.getModel().visibility, new AchievementsChallengesCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 6: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 6, followers and following, is the one case whose callback is a
                    // FirstItemMapper instead of a class named after its option.
                    presenter.updateOption(userPrivacyJsonModel.getFollowersAndFollowingSetting(), PrivacyOption.FOLLOWERS_AND_FOLLOWING, presenter.getModel().visibility, new FirstItemMapper(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 7: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 7 covers exercises.
                    presenter.updateOption(userPrivacyJsonModel.getExercisesSetting(), PrivacyOption.EXERCISES, presenter.getModel().visibility, new ExercisesCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            case 8: {
                UserPrivacySettingsPresenter presenter = ((UserPrivacySettingsActivity) this.target).getPresenter();
                UserPrivacyJsonModel userPrivacyJsonModel = presenter.userPrivacy;
                if (userPrivacyJsonModel != null) {
                    // Index 8, the last valid index, pairs the leaderboard setting with
                    // leaderboardVisibility.
                    presenter.updateOption(userPrivacyJsonModel.getLeaderboardSetting(), PrivacyOption.LEADERBOARD, presenter.getModel().leaderboardVisibility, new LeaderboardCallback(presenter));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userPrivacy");
                    throw null;
                }
            }
            default:
                // Any other index throws NullPointerException before the presenter is read.
                throw null;
        }
    }

    /**
     * Stores the index and target without checks; a mismatch surfaces only on click.
     */
    public PrivacyOptionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
