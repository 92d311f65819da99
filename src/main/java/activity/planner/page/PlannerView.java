/*
 * Empty marker interface; code holding one casts it to ActivityPlannerPageFragment.
 */
package activity.planner.page;

public interface PlannerView {

}
