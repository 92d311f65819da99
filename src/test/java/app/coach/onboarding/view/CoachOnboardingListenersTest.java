package app.coach.onboarding.view;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

@RunWith(RobolectricTestRunner.class)
public class CoachOnboardingListenersTest {

    private final List<String> calls = new ArrayList<>();
    private final CoachOnboardingActivity activity = new CoachOnboardingActivity();

    /** A presenter view with 4 pages, the survey on page 3, recording the calls it gets. */
    private CoachOnboardingPresenter presenter() {
        CoachOnboardingPresenter presenter = activity.getPresenter();
        presenter.view = (CoachOnboardingPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {CoachOnboardingPresenter.View.class}, (p, m, a) -> {
                    calls.add(m.getName() + (a == null ? "" : " " + a[0]));
                    return m.getName().equals("getSurveyPosition") ? (Object) 3 : m.getName().equals("getPageCount") ? (Object) 4 : null;
                });
        return presenter;
    }

    @Test
    public void swipingFromTheFirstPageHidesTheRegisterCardAndTheNextButtonAdvances() {
        CoachOnboardingPresenter presenter = presenter();
        SurveyPageChangeListener pages = new SurveyPageChangeListener(activity);
        pages.onPageSelected(1);
        new NextPageClickListener(activity).onClick(null);

        assertEquals(1, presenter.oldPage);
        assertEquals(1, presenter.selectedPage);
        assertEquals("[hideRegisterCard, getSurveyPosition, hideKeyboard, getSurveyPosition, setCurrentPage 1]", calls.toString());
    }

    @Test
    public void theSurveyPageShowsLoadingInsteadOfHidingTheKeyboard() {
        CoachOnboardingPresenter presenter = presenter();
        presenter.oldPage = 2;
        new SurveyPageChangeListener(activity).onPageSelected(3);

        assertEquals("[getSurveyPosition, showLoading]", calls.toString());
    }
}
