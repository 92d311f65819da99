package app.coach.register.survey.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRoundedButton;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton.SelectableOutlinedImageButton;

import app.coach.register.model.RegistrationEventBus;
import app.coach.register.survey.model.CoachSurveyAmountOfClientsOption;
import app.coach.register.survey.model.CoachSurveyGoalOption;
import app.coach.register.survey.presenter.RegisterCoachSurveyPresenter;
import app.activity.rest.update.DependencyFactory;
import app.di.component.ElraLorComponent;
import app.resources.ids.ViewIds;
import app.ui.dialog.setting.CollectionUtils;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import k1.Metadata;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = "\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010#\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 -2\u00020\u00012\u00020\u0002:\u0001-B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\n\u001a\u00020\u000bH\u0002J\b\u0010\f\u001a\u00020\u000bH\u0002J\b\u0010\r\u001a\u00020\u000bH\u0016J\b\u0010\u000e\u001a\u00020\u000bH\u0016J\n\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012H\u0016J\u000e\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00160\u0015H\u0016J\u000f\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016\u00a2\u0006\u0002\u0010\u0019J\b\u0010\u001a\u001a\u00020\u000bH\u0002J\b\u0010\u001b\u001a\u00020\u000bH\u0002J\b\u0010\u001c\u001a\u00020\u000bH\u0002J\u0018\u0010\u001d\u001a\u00020\u000b2\u0006\u0010\u001e\u001a\u00020\u00132\u0006\u0010\u001f\u001a\u00020\u0010H\u0002J\u0018\u0010 \u001a\u00020\u000b2\u0006\u0010\u001e\u001a\u00020\u00132\u0006\u0010!\u001a\u00020\u0016H\u0002J&\u0010\"\u001a\u0004\u0018\u00010#2\u0006\u0010$\u001a\u00020%2\b\u0010&\u001a\u0004\u0018\u00010'2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J\u001a\u0010*\u001a\u00020\u000b2\u0006\u0010\u001e\u001a\u00020#2\b\u0010(\u001a\u0004\u0018\u00010)H\u0016J\b\u0010+\u001a\u00020\u000bH\u0002J\u0010\u0010,\u001a\u00020\u000b2\u0006\u0010\u0017\u001a\u00020\u0018H\u0016R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006.",
   d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/view/RegisterCoachSurveyFragment;", "Landroidx/fragment/app/Fragment;", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/presenter/RegisterCoachSurveyPresenter$View;", "()V", "presenter", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/presenter/RegisterCoachSurveyPresenter;", "getPresenter", "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/presenter/RegisterCoachSurveyPresenter;", "setPresenter", "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/presenter/RegisterCoachSurveyPresenter;)V", "achieveGoalClickListeners", "", "amountOfClientsClickListeners", "disableRegisterButton", "enableRegisterButton", "getAmountOfClients", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/model/CoachSurveyAmountOfClientsOption;", "getAmountOfClientsOptionViews", "", "Ldigifit/android/virtuagym/structure/presentation/widget/outlinedimagebutton/SelectableOutlinedImageButton;", "getCoachGoals", "", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/survey/model/CoachSurveyGoalOption;", "hasPhysicalLocation", "", "()Ljava/lang/Boolean;", "initClickListeners", "initScroller", "inject", "onClientAmountClicked", "view", "amountOfClientsOption", "onCoachGoalClicked", "coachSurveyGoalOption", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "physicalLocationClickListeners", "updatePhysicalLocationsVisuals", "Companion", "app-fitness_cmaRelease"}
)
public final class RegisterCoachSurveyFragment extends Fragment implements RegisterCoachSurveyPresenter.View {
   public static final RegisterCoachSurveyFragment.Companion companion = new RegisterCoachSurveyFragment.Companion((DefaultConstructorMarker)null);
   public HashMap _$_findViewCache;
   public RegisterCoachSurveyPresenter presenter;

   public final RegisterCoachSurveyPresenter getPresenter() {
      RegisterCoachSurveyPresenter current = this.presenter;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      return current;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if(inflater == null) {
         Intrinsics.checkNotNullParameter(null, "inflater");
         throw null;
      }
      return container != null?ViewUtils.inflate(container, R.layout.fragment_register_coach_survey, false, 2):null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if(view == null) {
         Intrinsics.checkNotNullParameter(null, "view");
         throw null;
      }
      super.onViewCreated(view, savedInstanceState);
      // The presenter is built here by hand, together with its bus and analytics tracker
      ElraLorComponent component = (ElraLorComponent)DependencyFactory.createFeatureComponent(this.getActivity());
      RegisterCoachSurveyPresenter newPresenter = new RegisterCoachSurveyPresenter();
      newPresenter.registerNewCoachBus = new RegistrationEventBus();
      newPresenter.firebaseAnalytics = component.getAnalyticsTracker();
      this.presenter = newPresenter;
      NestedScrollView scrollView = (NestedScrollView)this._$_findCachedViewById(ViewIds.scroll_view);
      Intrinsics.checkNotNull(scrollView, "scroll_view");
      ViewUtils.configureScrolling(scrollView);
      this.onClientAmountClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.client_size_0_till_3_button), CoachSurveyAmountOfClientsOption.CLIENTS_0_TILL_3);
      this.onClientAmountClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.client_size_4_till_10_button), CoachSurveyAmountOfClientsOption.CLIENTS_4_TILL_10);
      this.onClientAmountClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.client_size_11_till_20_button), CoachSurveyAmountOfClientsOption.CLIENTS_11_TILL_20);
      this.onClientAmountClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.client_size_20_or_more_button), CoachSurveyAmountOfClientsOption.CLIENTS_MORE_THAN_20);
      ((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.physical_location_yes_button)).setOnCheckedChangeListener((SelectableOutlinedImageButton.OnCheckedChangeListener)(new PhysicalLocationYesListener(this)));
      ((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.physical_location_no_button)).setOnCheckedChangeListener((SelectableOutlinedImageButton.OnCheckedChangeListener)(new PhysicalLocationNoListener(this)));
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.exercise_coaching_button), CoachSurveyGoalOption.EXERCISE_COACHING);
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.nutrition_coaching_button), CoachSurveyGoalOption.NUTRITION_COACHING);
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.progress_tracking_button), CoachSurveyGoalOption.PROGRESS_TRACKING);
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.client_communication_button), CoachSurveyGoalOption.CLIENT_COMMUNICATION);
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.scheduling_button), CoachSurveyGoalOption.SCHEDULING);
      this.onCoachGoalClicked((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.payments_button), CoachSurveyGoalOption.PAYMENTS);
      ((BrandAwareRoundedButton)this._$_findCachedViewById(ViewIds.register_button)).setOnClickListener((View.OnClickListener)(new RegisterButtonClickListener(this)));
      RegisterCoachSurveyPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      currentPresenter.view = (RegisterCoachSurveyPresenter.View)this;
      RegisterCoachSurveyPresenter.View attachedView = currentPresenter.view;
      if(attachedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
         throw null;
      }

      RegisterCoachSurveyFragment fragment = (RegisterCoachSurveyFragment)attachedView;
      SelectableOutlinedImageButton[] buttons = (SelectableOutlinedImageButton[])(new SelectableOutlinedImageButton[]{(SelectableOutlinedImageButton)fragment._$_findCachedViewById(ViewIds.client_size_0_till_3_button), (SelectableOutlinedImageButton)fragment._$_findCachedViewById(ViewIds.client_size_4_till_10_button), (SelectableOutlinedImageButton)fragment._$_findCachedViewById(ViewIds.client_size_11_till_20_button), (SelectableOutlinedImageButton)fragment._$_findCachedViewById(ViewIds.client_size_20_or_more_button)});
      // Pair each amount-of-clients button with the option at the same position
      Iterable buttonIterable = ArraysKt.asList(buttons);
      CoachSurveyAmountOfClientsOption[] options = CoachSurveyAmountOfClientsOption.values();
      if(buttonIterable == null) {
         Intrinsics.checkNotNullParameter(null, "$this$zip");
         throw null;
      }
      if(options == null) {
         Intrinsics.checkNotNullParameter(null, "other");
         throw null;
      }
      int length = options.length;
      int capacity = Math.min(CollectionUtils.sizeOrDefault(buttonIterable, 10), length);
      ArrayList pairs = new ArrayList<>(capacity);
      int index = 0;
      for(Object button : buttonIterable) {
         if(index >= length) {
            break;
         }
         CoachSurveyAmountOfClientsOption option = options[index];
         pairs.add(new Pair(button, option));
         index++;
      }
      currentPresenter.amountOfClientsOptions = MapsKt.toMap(pairs);
      currentPresenter.updateRegisterButtonState();
   }

   public void updatePhysicalLocationsVisuals(boolean hasPhysicalLocation) {
      ((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.physical_location_yes_button)).setChecked(hasPhysicalLocation);
      ((SelectableOutlinedImageButton)this._$_findCachedViewById(ViewIds.physical_location_no_button)).setChecked(hasPhysicalLocation ^ true);
   }

   public final void onClientAmountClicked(final SelectableOutlinedImageButton view, final CoachSurveyAmountOfClientsOption coachSurveyAmountOfClientsOption) {
      view.setOnCheckedChangeListener((SelectableOutlinedImageButton.OnCheckedChangeListener)(new SelectableOutlinedImageButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(boolean checked) {
            RegisterCoachSurveyPresenter surveyPresenter = RegisterCoachSurveyFragment.this.getPresenter();
            CoachSurveyAmountOfClientsOption option = coachSurveyAmountOfClientsOption;
            if(option == null) {
               Intrinsics.checkNotNullParameter(null, "coachSurveyAmountOfClientsOption");
               throw null;
            }
            surveyPresenter.selectedAmountOfClientsOption = option;
            Iterator iterator = ((Iterable)surveyPresenter.amountOfClientsOptions.entrySet()).iterator();

            // Uncheck every other checked amount-of-clients button
            while(true) {
               while(true) {
                  boolean check = iterator.hasNext();
                  if(!check) {
                     surveyPresenter.updateRegisterButtonState();
                     return;
                  }

                  Map.Entry entry = (Map.Entry)iterator.next();
                  if(entry.getValue() != surveyPresenter.selectedAmountOfClientsOption) {
                     check = true;
                  } else {
                     check = false;
                  }

                  if(check && ((SelectableOutlinedImageButton)entry.getKey()).isChecked()) {
                     SelectableOutlinedImageButton otherButton = (SelectableOutlinedImageButton)entry.getKey();
                     otherButton.setChecked(false);
                  }
               }
            }
         }
      }));
   }

   public final void onCoachGoalClicked(final SelectableOutlinedImageButton view, final CoachSurveyGoalOption coachSurveyGoalOption) {
      view.setOnCheckedChangeListener((SelectableOutlinedImageButton.OnCheckedChangeListener)(new SelectableOutlinedImageButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(boolean checked) {
            RegisterCoachSurveyPresenter surveyPresenter = RegisterCoachSurveyFragment.this.getPresenter();
            CoachSurveyGoalOption goal = coachSurveyGoalOption;
            if(goal == null) {
               Intrinsics.checkNotNullParameter(null, "goal");
               throw null;
            }
            if(!checked) {
               surveyPresenter.coachGoals.remove(goal);
            } else {
               surveyPresenter.coachGoals.add(goal);
            }

            surveyPresenter.updateRegisterButtonState();
         }
      }));
   }

   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View found = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View result = found;
      if(found == null) {
         found = this.getView();
         if(found != null) {
            result = found.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), result);
         } else {
            result = null;
         }
      }

      return result;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final RegisterCoachSurveyFragment newInstance() {
         return new RegisterCoachSurveyFragment();
      }
   }
}
