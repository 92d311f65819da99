package app.home.plan.view;

/** The home "Plan" tab under the name its presenter knows it by; see the upcoming package's fragment. */
public class HomePlanFragment extends app.fitness.home.plan.upcoming.HomePlanFragment {
}
