package app.coach.basicinfo;

import app.coach.register.model.RegistrationEventBus;

import app.presentation.Presenter;

import app.workout.model.Gender;

import kotlin.Metadata;

/**
 * Presenter for the basic info screen of the register as coach flow.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\0 \u001e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u001e\u001fB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\u0006\u0010\u0013\u001a\u00020\u0014J\u0006\u0010\u0015\u001a\u00020\u0014J\u0006\u0010\u0016\u001a\u00020\u0014J\u0006\u0010\u0017\u001a\u00020\u0014J\u0010\u0010\u0018\u001a\u00020\u00142\u0006\u0010\u0010\u001a\u00020\u0002H\u0016J\u0018\u0010\u0019\u001a\u00020\u00122\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001dH\u0002R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006 ", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/welcome/registercoach/basicInfo/presenter/RegisterCoachBasicInfoPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/welcome/registercoach/basicInfo/presenter/RegisterCoachBasicInfoPresenter$View;",
        "()V", "gender", "Ldigifit/android/common/structure/data/Gender;", "getGender",
        "()Ldigifit/android/common/structure/data/Gender;", "setGender",
        "(Ldigifit/android/common/structure/data/Gender;)V", "registerNewCoachBus",
        "Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/main/model/RegisterNewCoachBus;",
        "getRegisterNewCoachBus",
        "()Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/main/model/RegisterNewCoachBus;",
        "setRegisterNewCoachBus",
        "(Ldigifit/android/virtuagym/structure/presentation/screen/coach/register/main/model/RegisterNewCoachBus;)V",
        "view", "isValid", "", "onCancelClicked", "", "onFemaleActiveClicked", "onMaleActiveClicked",
        "onNextButtonClicked", "onViewCreated", "validInputLength", "input", "", "minimumLength", "", "Companion",
        "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class RegisterCoachBasicInfoPresenter implements Presenter<RegisterCoachBasicInfoPresenter.View2> {
    public Gender gender = Gender.MALE;
    public RegistrationEventBus registerNewCoachBus;
    public IRegisterCoachBasicInfoBus view;

    public interface View2 {
    }

    /** The basic info step as the sign-up reads it. */
    public interface View extends View2 {
    }

    /** The basic info step as its click listener reads it. */
    public interface IRegisterCoachBasicInfoBus extends View {
    }

    public final void onMaleActiveClicked() {
        this.gender = Gender.MALE;
    }

    public final void onFemaleActiveClicked() {
        this.gender = Gender.FEMALE;
    }

    public final boolean validInputLength(String input, int minimumLength) {
        if (input.length() >= minimumLength) {
            return true;
        }
        return false;
    }
}
