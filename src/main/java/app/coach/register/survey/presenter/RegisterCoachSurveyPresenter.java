/*
 * Holds a coach's survey answers and gates the register button on them. Each answer handler stores
 * its value, refreshes its visuals on the fragment, then calls updateRegisterButtonState. That
 * method enables the button only when a client range is set, coachGoals is non-empty and the
 * physical-location question has an answer. The view must be attached first and must be a
 * RegisterCoachSurveyFragment, because it is cast to that class to reach widgets.
 */
package app.coach.register.survey.presenter;

import com.google.android.material.button.MaterialButton;

import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.model.CoachSurveyAmountOfClientsOption;
import app.coach.register.survey.model.CoachSurveyGoalOption;
import app.coach.register.survey.view.RegisterCoachSurveyFragment;

import app.analytics.AnalyticsTracker;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.common.presentation.Presenter;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton.SelectableOutlinedImageButton;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterCoachSurveyPresenter implements Presenter<RegisterCoachSurveyPresenter.View> {

    public RegistrationEventBus registerNewCoachBus;
    public AnalyticsTracker firebaseAnalytics;
    public RegisterCoachSurveyPresenter.View view;
    /**
     * Maps each client-range button to its option. It starts as an empty immutable map until a
     * filled map is assigned.
     */
    public Map<SelectableOutlinedImageButton, ? extends CoachSurveyAmountOfClientsOption> amountOfClientsOptions = MapsKt.emptyMap();
    public CoachSurveyAmountOfClientsOption selectedAmountOfClientsOption;
    /**
     * Insertion-ordered and duplicate-free, so re-adding a goal changes nothing and goals keep the
     * order they were picked in.
     */
    public final Set<CoachSurveyGoalOption> coachGoals = new LinkedHashSet<>();
    /**
     * Null means the question is unanswered. This keeps the register button disabled, whereas
     * false is a valid "no" answer.
     */
    public Boolean hasPhysicalLocation;

    public final void onNoPhysicalLocationClicked() {
        this.hasPhysicalLocation = Boolean.valueOf(false);
        View surveyView = this.view;
        if(surveyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        ((RegisterCoachSurveyFragment)surveyView).updatePhysicalLocationsVisuals(false);
        this.updateRegisterButtonState();
    }

    public final void onYesPhysicalLocationClicked() {
        this.hasPhysicalLocation = Boolean.valueOf(true);
        View surveyView = this.view;
        if(surveyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        ((RegisterCoachSurveyFragment)surveyView).updatePhysicalLocationsVisuals(true);
        this.updateRegisterButtonState();
    }

    public final void updateRegisterButtonState() {
        // Example: clients 4-10 and one goal chosen, but hasPhysicalLocation still null, so the
        // else branch disables the button. Clicking no then sets it to false, and the next call
        // enables the button.
        if(this.selectedAmountOfClientsOption != null && !this.coachGoals.isEmpty() && this.hasPhysicalLocation != null) {
            View surveyView = this.view;
            if(surveyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            BrandAwareRoundedButton registerButton = (BrandAwareRoundedButton)((RegisterCoachSurveyFragment)surveyView)
                    ._$_findCachedViewById(ViewIds.register_button);
            Intrinsics.checkNotNull(registerButton, "register_button");
            ViewUtils.enable((MaterialButton)registerButton, (Integer)null);
        } else {
            View surveyView = this.view;
            if(surveyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            BrandAwareRoundedButton registerButton = (BrandAwareRoundedButton)((RegisterCoachSurveyFragment)surveyView)
                    ._$_findCachedViewById(ViewIds.register_button);
            Intrinsics.checkNotNull(registerButton, "register_button");
            ViewUtils.disable(registerButton);
        }

    }

    /**
     * Declares no methods, so the presenter casts to the fragment to reach its widgets and
     * visuals.
     */
    public interface View {
    }
}
