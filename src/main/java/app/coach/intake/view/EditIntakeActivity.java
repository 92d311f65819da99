/*
 * Backs the screen for editing intake data: a main goal picked from a spinner, a free-text goal
 * description and a mandatory-questionnaire checkbox. onCreate inflates the layout, builds a
 * MedicalInfoPresenter through inject() and only then registers this activity as the presenter's
 * view. onResume calls loadData and the presenter fills the screen through the MedicalInfoView
 * setters below. User edits are written straight into presenter fields: mandatoryQuestionnaire
 * from the checkbox listener and mainGoalExtraInfo from IntakeDescriptionWatcher. The save menu
 * item calls saveChanges, and onPause clears the presenter's subscriptions.
 */
package app.coach.intake.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;

import app.goal.Goal;
import app.common.base.BaseActivity;
import app.di.component.ActivityComponent;
import app.android.fitness.structure.domain.model.intake.mapper.IntakeMapper;
import app.coach.clientinfo.data.MedicalInfoDataSource;
import app.coach.clientinfo.presentation.MedicalInfoPresenter;
import app.ui.dialog.setting.CollectionUtils;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.ViewIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import k1.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditIntakeActivity extends BaseActivity implements MedicalInfoPresenter.MedicalInfoView {
    /**
     * Holds the newIntent factory used to open this screen.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Lazily created map from view id to View, filled by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned only by inject() during onCreate; every accessor below throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public MedicalInfoPresenter mPresenter;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * A null context fails through checkNotNullParameter; otherwise returns an explicit intent
         * aimed at EditIntakeActivity.
         */
        public final Intent newIntent(Context context) {
            if (context != null) {
                return new Intent(context, EditIntakeActivity.class);
            }
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    /**
     * Null-checked accessor used by listeners and IntakeDescriptionWatcher, which run only after
     * onCreate has injected the presenter.
     */
    public final MedicalInfoPresenter getPresenter() {
        MedicalInfoPresenter medicalInfoPresenter = this.mPresenter;
        if (medicalInfoPresenter != null) {
            return medicalInfoPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        throw null;
    }

    @Override
    public void showQuestionnaireHint() {
        BrandAwareCheckBox brandAwareCheckBox = (BrandAwareCheckBox) _$_findCachedViewById(ViewIds.mandatory_intake_checkbox);
        Intrinsics.checkNotNull(brandAwareCheckBox, "mandatory_intake_checkbox");
        brandAwareCheckBox.setVisibility(0);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.mandatory_intake_questionnaire_text);
        Intrinsics.checkNotNull(textView, "mandatory_intake_questionnaire_text");
        textView.setVisibility(0);
        ((BrandAwareCheckBox) _$_findCachedViewById(ViewIds.mandatory_intake_checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditIntakeActivity.this.getPresenter().mandatoryQuestionnaire = isChecked;
            }
        });
    }

    @Override
    public int getSelectedGoalPosition() {
        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.main_goal_spinner);
        Intrinsics.checkNotNull(spinner, "main_goal_spinner");
        return spinner.getSelectedItemPosition();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_edit_intake_info);
        inject();
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar)).setTitle((int) R.string.card_intake_edit_intake);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.root_view);
        Intrinsics.checkNotNull(linearLayout, "root_view");
        setNonGestureBarColor(R.color.navigation_transparency_light, linearLayout);
        TextInputEditText textInputEditText = (TextInputEditText) _$_findCachedViewById(ViewIds.edit_main_goal_description);
        // Every edit of the description field is pushed into the presenter by this watcher.
        textInputEditText.addTextChangedListener(new IntakeDescriptionWatcher(this));
        MedicalInfoPresenter medicalInfoPresenter = this.mPresenter;
        if (medicalInfoPresenter != null) {
            // Attaching the view here means it is already set when onResume calls loadData.
            medicalInfoPresenter.view = this;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menu == null) {
            Intrinsics.checkNotNullParameter(null, "menu");
            throw null;
        }
        getMenuInflater().inflate(R.menu.menu_edit_data, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // Save consumes the event and returns true; the home button calls onBackPressed and still
        // falls through to the superclass.
        if (menuItem.getItemId() == R.id.menu_save) {
            MedicalInfoPresenter medicalInfoPresenter = this.mPresenter;
            if (medicalInfoPresenter != null) {
                medicalInfoPresenter.saveChanges();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        // Clearing subscriptions here and calling loadData again in onResume means each return to
        // the screen starts a fresh load.
        super.onPause();
        MedicalInfoPresenter medicalInfoPresenter = this.mPresenter;
        if (medicalInfoPresenter != null) {
            medicalInfoPresenter.subscriptions.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MedicalInfoPresenter medicalInfoPresenter = this.mPresenter;
        if (medicalInfoPresenter != null) {
            medicalInfoPresenter.loadData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public void setGoalOptions(List<Goal> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "goalOptions");
            throw null;
        }
        // Collects only each goal's name, in list order, for display.
        Collection goalNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator<Goal> it = list.iterator();
        while (it.hasNext()) {
            goalNames.add(it.next().name);
        }
        List mutableGoalOptions = CollectionsKt.toMutableList(goalNames);
        String string = getString(R.string.plan_goal_0_no_goal);
        Intrinsics.checkNotNull(string, "getString(R.string.plan_goal_0_no_goal)");
        // The no-goal string is inserted at index 0, so [Strength, Endurance] becomes [no-goal,
        // Strength, Endurance] and every goal shifts up by one position.
        mutableGoalOptions.add(0, string);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, mutableGoalOptions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = (Spinner) _$_findCachedViewById(ViewIds.main_goal_spinner);
        Intrinsics.checkNotNull(spinner, "main_goal_spinner");
        spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void setMainGoalDescription(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "description");
            throw null;
        }
        ((TextInputEditText) _$_findCachedViewById(ViewIds.edit_main_goal_description)).setText(str);
    }

    @Override
    public void setMainGoalText(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
    }

    @Override
    public void setMandatoryQuestionnaire(boolean z) {
        BrandAwareCheckBox brandAwareCheckBox = (BrandAwareCheckBox) _$_findCachedViewById(ViewIds.mandatory_intake_checkbox);
        Intrinsics.checkNotNull(brandAwareCheckBox, "mandatory_intake_checkbox");
        brandAwareCheckBox.setChecked(z);
        ((BrandAwareCheckBox) _$_findCachedViewById(ViewIds.mandatory_intake_checkbox)).jumpDrawablesToCurrentState();
    }

    @Override
    public void setSelectedMainGoal(int i) {
        ((Spinner) _$_findCachedViewById(ViewIds.main_goal_spinner)).setSelection(i);
    }

    // Builds the presenter and its dependencies from the activity component.
    private final void inject() {
        ActivityComponent component = (ActivityComponent) DependencyFactory.createActivityComponent(this);
        MedicalInfoPresenter newPresenter = new MedicalInfoPresenter();
        dagger.internal.Preconditions.checkNotNull(component.getApplicationComponent().provideAppConfig(), "Cannot return null from a non-@Nullable component method");
        MedicalInfoDataSource dataSource = new MedicalInfoDataSource();
        // The data source takes its repository from provideNotificationChannel, the same component
        // method that later supplies medicalInfoProvider.
        dataSource.medicalInfoRepository = component.provideNotificationChannel().medicalInfoRepository;
        dataSource.dataMapper = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createLogBindings();
        IntakeMapper mapper = new IntakeMapper();
        mapper.userDetails = component.provideUserDetails();
        // The data source's converter is the same userDetails object just given to the mapper.
        dataSource.converter = mapper.userDetails;
        component.provideResourceRetriever();
        newPresenter.medicalInfoInteractor = dataSource;
        newPresenter.saveListener = component.provideWorkoutStore();
        newPresenter.medicalInfoFactory = component.provideReminderSettings();
        newPresenter.profileSettings = component.provideAppInfoProvider();
        newPresenter.goalProvider = component.provideHistoryLoader();
        newPresenter.medicalInfoProvider = component.provideNotificationChannel();
        this.mPresenter = newPresenter;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
