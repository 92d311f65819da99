/*
 * Forwards each checked-state change of the yes-physical-location survey button to the fragment's
 * presenter; the new checked value itself is not passed on.
 */
package app.coach.register.survey.view;

import velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton.SelectableOutlinedImageButton;

public final class PhysicalLocationYesListener implements SelectableOutlinedImageButton.OnCheckedChangeListener {
   public final RegisterCoachSurveyFragment fragment;

   public PhysicalLocationYesListener(RegisterCoachSurveyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCheckedChanged(boolean checked) {
      // getPresenter throws if onViewCreated has not yet set the presenter.
      this.fragment.getPresenter().onYesPhysicalLocationClicked();
   }
}
