/*
 * Handles three actions on a coach's contact card, selected by the id given at construction, by
 * reaching into the card's presenter. One id asks the presenter's view to open a chat. The other
 * two log an analytics event tagged with the coach's member id, then hand the coach's email
 * address or link to the intent launcher. Every presenter field read here throws an
 * uninitialized-property exception naming the field if it is still null, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.coach.contactinfo.CoachContactInfoPresenter;
import app.coach.profile.CoachProfile;
import app.injection.IntentLauncher;
import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import velrato.android.virtuagym.structure.presentation.widget.card.coach.contactinfo.view.CoachContactInfoCard;
import kotlin.jvm.internal.Intrinsics;

public final class CoachContactInfoCardClickListener implements View.OnClickListener {
  public final int id;
  public final Object target;

  public CoachContactInfoCardClickListener(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (id) {
      case 0:
        CoachContactInfoPresenter.View contactView = ((CoachContactInfoCard) this.target).getPresenter().view;
        if (contactView != null) {
          contactView.openChat();
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("view");
          throw null;
        }
      case 1:
        CoachContactInfoPresenter presenter = ((CoachContactInfoCard) this.target).getPresenter();
        AnalyticsTracker firebaseAnalytics = presenter.firebaseAnalytics;
        if (firebaseAnalytics == null) {
          Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
          throw null;
        }
        // The event is logged before the launcher is read, so a missing externalActionHandler
        // still leaves the event recorded when the exception is thrown.
        AnalyticsActionEvent analyticsActionEvent = AnalyticsActionEvent.COACH_EMAIL_BUTTON;
        CoachProfile coachProfile = presenter.coachProfile;
        if (coachProfile == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coachProfile");
          throw null;
        }
        // The member id is turned into text with String.valueOf, so a member id of 1234 is logged
        // as "1234".
        firebaseAnalytics.logEvent(new DisplayOption(analyticsActionEvent, String.valueOf(coachProfile.memberId)));
        IntentLauncher intentLauncher = presenter.externalActionHandler;
        if (intentLauncher == null) {
          Intrinsics.throwUninitializedPropertyAccessException("externalActionHandler");
          throw null;
        }
        CoachProfile coachProfile2 = presenter.coachProfile;
        if (coachProfile2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coachProfile");
          throw null;
        }
        // Only the coach's address is passed; the other two arguments are null.
        intentLauncher.sendEmail(coachProfile2.email, null, null);
        return;
      case 2:
        CoachContactInfoPresenter presenter2 = ((CoachContactInfoCard) this.target).getPresenter();
        AnalyticsTracker firebaseAnalytics2 = presenter2.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
          throw null;
        }
        AnalyticsActionEvent analyticsActionEvent2 = AnalyticsActionEvent.COACH_LINK_BUTTON;
        CoachProfile coachProfile3 = presenter2.coachProfile;
        if (coachProfile3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coachProfile");
          throw null;
        }
        firebaseAnalytics2.logEvent(new DisplayOption(analyticsActionEvent2, String.valueOf(coachProfile3.memberId)));
        IntentLauncher intentLauncher2 = presenter2.externalActionHandler;
        if (intentLauncher2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("externalActionHandler");
          throw null;
        }
        CoachProfile coachProfile4 = presenter2.coachProfile;
        if (coachProfile4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("coachProfile");
          throw null;
        }
        String link = coachProfile4.link;
        // openUrl is static and takes the launcher's context together with the coach link, which
        // is passed on without a null check here.
        IntentLauncher.openUrl(intentLauncher2.context, link);
        return;
      default:
        throw null;
    }
  }
}
