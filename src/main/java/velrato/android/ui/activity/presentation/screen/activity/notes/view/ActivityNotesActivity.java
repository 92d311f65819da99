/*
 * Shows the workout note and the personal note of one activity as two cards, and lets the user
 * edit each one through ActivityPlayerEditNoteActivity. The ActivityInfo travels as JSON in the
 * intent extra "extra_activity_info_json". getNoteActivityInfo parses it again on every call, and
 * onActivityResult writes the edited copy back, so that extra is the screen's only store of the
 * edits. onCreate wires ActivityNotesPresenter by hand and attaches this activity as its view as
 * the last step. finish() asks the presenter's view whether auto save is on, then either writes
 * the activity through ActivityDataMapper or returns the updated intent at once through goBack.
 */
package velrato.android.ui.activity.presentation.screen.activity.notes.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;

import rx.Subscription;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import app.activity.sync.ActivityRepository;
import app.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;
import velrato.android.common.structure.domain.util.async.scheduling.SchedulerHelper;
import velrato.android.common.structure.interactor.InteractorFactory;
import velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.library.injection.component.application.core.provider.factory.ComponentProvider;
import app.res.strings.AnimationResources;
import app.res.strings.ColorRes2;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.di.component2.ActivityComponent;
import velrato.android.ui.activity.presentation.screen.activity.editnote.view.ActivityPlayerEditNoteActivity;
import velrato.android.ui.activity.presentation.screen.activity.notes.listener.PersonalNoteClickListener;
import velrato.android.ui.activity.presentation.screen.activity.notes.listener.WorkoutNoteClickListener;
import velrato.android.ui.activity.presentation.screen.activity.notes.presenter.ActivityNotesPresenter;
import app.activity.notes.card.ErrorAction;
import app.activity.notes.card.SaveErrorAction;
import app.activity.notes.card.SaveSuccessAction;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNotesActivity extends BaseActivity implements ActivityNotesPresenter.View {
    public static final Companion companion = new Companion(null);
    /**
     * This field is static, so every instance shares it. onCreate resets it to false and sets it
     * to true when the screen forwards straight to the editor; the next OK result from the editor
     * then closes this screen as well.
     */
    public static boolean finishOnResult;
    public HashMap cachedViews;

    /**
     * Built in onCreate. finish(), getPresenter() and onPause() throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public ActivityNotesPresenter presenter;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = this.cachedViews;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // Same id-keyed view cache as the edit screen: a null lookup result is cached but never
        // counted as a hit.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * activityInfo is serialized with Gson so it can travel as a string extra. The three flags
         * are read back in onCreate and autoSaveEnabled, and each defaults to false when absent. A
         * null context or null activityInfo throws.
         */
        public final Intent createIntent(Context context, ActivityInfo activityInfo, boolean hideWorkoutNoteWhenEmpty, boolean hidePersonalNoteWhenEmpty, boolean autoSaveEnabled) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
            if (activityInfo == null) {
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                throw null;
            }
            Intent intent = new Intent(context, (Class<?>) ActivityNotesActivity.class);
            intent.putExtra("extra_activity_info_json", new Gson().toJson(activityInfo));
            intent.putExtra("extra_workout_note_hide_when_empty", hideWorkoutNoteWhenEmpty);
            intent.putExtra("extra_personal_note_hide_when_empty", hidePersonalNoteWhenEmpty);
            intent.putExtra("extra_auto_save_enabled", autoSaveEnabled);
            return intent;
        }
    }

    @Override
    public void finish() {
        ActivityNotesPresenter activityNotesPresenter = this.presenter;
        if (activityNotesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The presenter's view is only assigned at the end of onCreate, so a call to finish()
        // before then throws.
        ActivityNotesPresenter.View view = activityNotesPresenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        if (view.autoSaveEnabled()) {
            // Saves the edited activity first and leaves the screen afterwards.
            SaveErrorAction errorAction = new SaveErrorAction(activityNotesPresenter);
            ActivityInfoInteractor activityInfoInteractor = activityNotesPresenter.activityInfoInteractor;
            if (activityInfoInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfoInteractor");
                throw null;
            }
            ActivityNotesPresenter.View view2 = activityNotesPresenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            ActivityInfo activityInfo = view2.getNoteActivityInfo();
            if (activityInfo == null) {
                Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                throw null;
            }
            // The mapper is injected into the interactor in onCreate. It writes
            // activityInfo.activity back by id, carrying the note changes that onActivityResult
            // stored in the JSON extra.
            ActivityDataMapper activityDataMapper = activityInfoInteractor.activityDataMapper;
            if (activityDataMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
                throw null;
            }
            h2.i<Integer> update = activityDataMapper.updateById(activityInfo.activity);
            Intrinsics.checkExpressionValueIsNotNull(update, "activityDataMapper.updat\u2026Id(activityInfo.activity)");
            Subscription subscription = SchedulerHelper.applySchedulers(update).a(new SaveSuccessAction(activityNotesPresenter), new ErrorAction(errorAction));
            // The subscription is kept in the presenter's subscriptions, the same collection that
            // onPause clears.
            activityNotesPresenter.subscriptions.add(subscription);
        } else {
            ActivityNotesPresenter.View view2 = activityNotesPresenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Without auto save nothing is written to the database here. The caller receives the
            // intent whose JSON extra already holds the edits.
            view2.goBack();
        }
    }

    public final ActivityNotesPresenter getPresenter() {
        ActivityNotesPresenter activityNotesPresenter = this.presenter;
        if (activityNotesPresenter != null) {
            return activityNotesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public boolean autoSaveEnabled() {
        // Reads the flag set by createIntent, and gives false when the extra was never put.
        return getIntent().getBooleanExtra("extra_auto_save_enabled", false);
    }

    @Override
    public void goBack() {
        // -1 is RESULT_OK. This calls super.finish() rather than finish(), because this class's
        // finish() routes back here through the presenter's view and would call goBack again
        // without end.
        setResult(-1, getIntent());
        super.finish();
        // The slide-out transition is only used on the auto save path.
        if (autoSaveEnabled()) {
            overridePendingTransition(AnimationResources.push_in_from_background_right, AnimationResources.push_out_to_right);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results that carry data are handled. A cancelled edit leaves both notes and the
        // JSON extra unchanged.
        if (resultCode == -1 && data != null) {
            ActivityInfo activityInfo = getNoteActivityInfo();
            // Request code 1 is the personal note, matching goToEditNoteScreen.
            if (requestCode == 1) {
                String stringExtra = data.getStringExtra("extra_activity_note");
                ActivityModel activity = activityInfo.activity;
                // The model stores the returned text as it is, null or empty included. Only the
                // text shown on the card is replaced by the "-" placeholder below.
                activity.personalNote = stringExtra;
                activity.markAsModified();
                if (stringExtra == null || stringExtra.length() == 0) {
                    stringExtra = "-";
                }
                ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).setCardNote(stringExtra);
                // Listener type 0 makes a click call the presenter's onNoteCardClicked(1), the
                // personal-note request.
                final NoteCardClickListener noteCardClickListener = new NoteCardClickListener(0, this);
                // After the placeholder swap this test is true only for "-". So an empty note, and
                // also a note whose text is exactly "-", shows the add action, while any other
                // text shows the edit action.
                if (stringExtra == null || stringExtra.length() == 0 || Intrinsics.areEqual((Object) stringExtra, (Object) "-")) {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).showAddAction(noteCardClickListener);
                } else {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).showEditAction(noteCardClickListener);
                }
            }
            // Request code 2 is the workout note. Its listener type 1 maps back to
            // onNoteCardClicked(2).
            if (requestCode == 2) {
                String stringExtra2 = data.getStringExtra("extra_activity_note");
                ActivityModel activity2 = activityInfo.activity;
                activity2.setWorkoutNote(stringExtra2);
                activity2.markAsModified();
                if (stringExtra2 == null || stringExtra2.length() == 0) {
                    stringExtra2 = "-";
                }
                ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).setCardNote(stringExtra2);
                final NoteCardClickListener noteCardClickListener2 = new NoteCardClickListener(1, this);
                if (stringExtra2 == null || stringExtra2.length() == 0 || Intrinsics.areEqual((Object) stringExtra2, (Object) "-")) {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).showAddAction(noteCardClickListener2);
                } else {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).showEditAction(noteCardClickListener2);
                }
            }
            // getNoteActivityInfo parses a new object on each call, so the changes above last only
            // once they are written back into the extra. finish(), goBack and later parses all
            // read them from there.
            getIntent().putExtra("extra_activity_info_json", new Gson().toJson(activityInfo));
            // True when onCreate forwarded straight to the editor, so coming back from the editor
            // closes this screen too.
            if (finishOnResult) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_player_notes);
        // Wires the presenter and its dependencies by hand.
        ActivityComponent activityComponent = (ActivityComponent) ComponentProvider.getComponent(this);
        ActivityNotesPresenter activityNotesPresenter = new ActivityNotesPresenter();
        ActivityInfoInteractor activityInfoInteractor = InteractorFactory.createActivityInfoInteractor();
        ActivityInfoRepository activityInfoRepository = new ActivityInfoRepository();
        ActivityRepository activityRepository = new ActivityRepository();
        activityRepository.database = activityComponent.database();
        activityRepository.store = activityComponent.activityMapper();
        activityInfoRepository.activityRepository = activityRepository;
        activityInfoRepository.userDetails = activityComponent.userDetails();
        ActivityDefinitionRepository activityDefinitionRepository = new ActivityDefinitionRepository();
        activityDefinitionRepository.mapper = new ActivityDefinitionMapper();
        activityInfoRepository.activityDefinitionRepository = activityDefinitionRepository;
        activityComponent.context();
        // The interactor receives the repository here and the data mapper a few lines below.
        // finish() later reads activityDataMapper from it when saving.
        InteractorFactory.injectActivityInfoRepository(activityInfoInteractor, activityInfoRepository);
        ActivityDataMapper activityDataMapper = new ActivityDataMapper();
        activityDataMapper.database = activityComponent.database();
        activityComponent.userDetails();
        activityComponent.context();
        InteractorFactory.injectActivityDataMapper(activityInfoInteractor, activityDataMapper);
        activityNotesPresenter.activityInfoInteractor = activityInfoInteractor;
        this.presenter = activityNotesPresenter;
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        displayBackArrow((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getResources().getString(StringIds.activity_notes));
        }
        // With this flag off, the workout card is shown only when the note has text, and it has no
        // actions. With the flag on, the card is shown even for an empty note and gets an add or
        // edit action. Example: an empty note with the flag false sets visibility 8 (GONE), so the
        // card is hidden.
        boolean hideWorkoutNoteWhenEmpty = getIntent().getBooleanExtra("extra_workout_note_hide_when_empty", false);
        String workoutNote = getNoteActivityInfo().getWorkoutNote();
        // A null or empty note becomes "-" so the card shows a dash. From here on the checks treat
        // "-" as meaning there is no note.
        if (workoutNote == null || workoutNote.length() == 0) {
            workoutNote = "-";
        }
        if ((workoutNote != null && workoutNote.length() != 0 && !Intrinsics.areEqual((Object) workoutNote, (Object) "-")) || hideWorkoutNoteWhenEmpty) {
            RelativeLayout layout = (ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card);
            Intrinsics.checkExpressionValueIsNotNull(layout, "workout_note_card");
            layout.setVisibility(0);
            ActivityNoteCard card = (ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card);
            String string = getResources().getString(StringIds.workout_note_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.workout_note_title)");
            card.setCardTitle(string);
            ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).setCardNote(workoutNote);
            if (hideWorkoutNoteWhenEmpty) {
                WorkoutNoteClickListener workoutNoteClickListener = new WorkoutNoteClickListener(this);
                if (workoutNote != null && workoutNote.length() != 0 && !Intrinsics.areEqual((Object) workoutNote, (Object) "-")) {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).showEditAction(workoutNoteClickListener);
                } else {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).showAddAction(workoutNoteClickListener);
                }
            } else {
                ((ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card)).hideActions();
            }
        } else {
            RelativeLayout layout = (ActivityNoteCard) _$_findCachedViewById(ViewIds.workout_note_card);
            Intrinsics.checkExpressionValueIsNotNull(layout, "workout_note_card");
            layout.setVisibility(8);
        }
        // The personal card follows the same show, hide and action rules as the workout card,
        // driven by its own flag.
        boolean hidePersonalNoteWhenEmpty = getIntent().getBooleanExtra("extra_personal_note_hide_when_empty", false);
        String personalNote = getNoteActivityInfo().getPersonalNote();
        if (personalNote == null || personalNote.length() == 0) {
            personalNote = "-";
        }
        if ((personalNote != null && personalNote.length() != 0 && !Intrinsics.areEqual((Object) personalNote, (Object) "-")) || hidePersonalNoteWhenEmpty) {
            RelativeLayout layout = (ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card);
            Intrinsics.checkExpressionValueIsNotNull(layout, "personal_note_card");
            layout.setVisibility(0);
            ActivityNoteCard card = (ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card);
            String string = getResources().getString(StringIds.personal_note_title);
            Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.personal_note_title)");
            card.setCardTitle(string);
            ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).setCardNote(personalNote);
            PersonalNoteClickListener personalNoteClickListener = new PersonalNoteClickListener(this);
            if (hidePersonalNoteWhenEmpty) {
                if (personalNote != null && personalNote.length() != 0 && !Intrinsics.areEqual((Object) personalNote, (Object) "-")) {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).showEditAction(personalNoteClickListener);
                } else {
                    ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).showAddAction(personalNoteClickListener);
                }
            } else {
                ((ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card)).hideActions();
            }
        } else {
            RelativeLayout layout = (ActivityNoteCard) _$_findCachedViewById(ViewIds.personal_note_card);
            Intrinsics.checkExpressionValueIsNotNull(layout, "personal_note_card");
            layout.setVisibility(8);
        }
        int i = ColorRes2.navigation_transparency_light;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.root_view);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "root_view");
        setNonGestureBarColor(i, linearLayout);
        // Without weight or support data the edit screen is opened directly.
        ActivityInfo activityInfo = getNoteActivityInfo();
        // Reset on each creation because the field is static and may still be true from an earlier
        // instance.
        finishOnResult = false;
        // When both flags are on, the workout note editor is opened first. finishOnResult becomes
        // true even when neither flag is set; in that case no editor is opened.
        if (!activityInfo.hasWeight() && !activityInfo.isSupported()) {
            boolean forwardToWorkoutNote = getIntent().getBooleanExtra("extra_workout_note_hide_when_empty", false);
            boolean forwardToPersonalNote = getIntent().getBooleanExtra("extra_personal_note_hide_when_empty", false);
            if (forwardToWorkoutNote) {
                goToEditNoteScreen(2);
            } else if (forwardToPersonalNote) {
                goToEditNoteScreen(1);
            }
            finishOnResult = true;
        }
        // The view is attached last, and finish() depends on it being set.
        ActivityNotesPresenter activityNotesPresenter2 = this.presenter;
        if (activityNotesPresenter2 != null) {
            activityNotesPresenter2.view = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityNotesPresenter activityNotesPresenter = this.presenter;
        if (activityNotesPresenter != null) {
            // Clears the presenter's subscriptions, the same collection that finish() adds its
            // save subscription to.
            activityNotesPresenter.subscriptions.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void goToEditNoteScreen(int requestCode) {
        Intent intent;
        // Code 1 opens the personal note. Any other code opens the workout note, but
        // onActivityResult only acts on codes 1 and 2. The raw stored note is passed, so an empty
        // note opens the editor with the add title.
        if (requestCode == 1) {
            String personalNote = getNoteActivityInfo().activity.personalNote;
            intent = ActivityPlayerEditNoteActivity.companion.createIntent(this, personalNote);
        } else {
            String workoutNote = getNoteActivityInfo().activity.workoutNote;
            intent = ActivityPlayerEditNoteActivity.companion.createIntent(this, workoutNote);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public ActivityInfo getNoteActivityInfo() {
        // Parses the extra on every call and returns a new object. If the extra is missing, Gson
        // gives null, and the check below rejects that with an exception.
        String stringExtra = getIntent().getStringExtra("extra_activity_info_json");
        Object parsed = new Gson().fromJson(stringExtra, ActivityInfo.class);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(activity\u2026ActivityInfo::class.java)");
        return (ActivityInfo) parsed;
    }
}
