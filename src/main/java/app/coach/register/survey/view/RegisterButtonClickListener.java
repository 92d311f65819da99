/*
 * Handles a tap on the survey's register button: it logs a register-coach-survey analytics event
 * through the presenter's tracker, then has the presenter's registration bus move on to the next
 * page.
 */
package app.coach.register.survey.view;

import android.view.View;

import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;
import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterButtonClickListener implements View.OnClickListener {
   public final RegisterCoachSurveyFragment fragment;

   @Override
   public final void onClick(View view) {
      RegisterCoachSurveyPresenter presenter = this.fragment.getPresenter();
      AnalyticsTracker tracker = presenter.firebaseAnalytics;
      // Both fields are assigned in the fragment's onViewCreated; a null tracker throws before
      // anything is logged, while a null bus throws after the event has already been logged.
      if(tracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
         throw null;
      }

      tracker.logEvent(new DisplayOption(AnalyticsActionEvent.REGISTER_COACH_SURVEY));
      RegistrationEventBus bus = presenter.registerNewCoachBus;
      if(bus == null) {
         Intrinsics.throwUninitializedPropertyAccessException("registerNewCoachBus");
         throw null;
      }

      bus.fireGoToNextPage();
   }

   public RegisterButtonClickListener(RegisterCoachSurveyFragment fragment) {
      this.fragment = fragment;
   }
}
