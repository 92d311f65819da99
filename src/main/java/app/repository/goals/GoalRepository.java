package app.repository.goals;

// Written for this build: the goal repository (app.db.goal's) under the name the workout
// component builds it by.
public class GoalRepository extends app.db.goal.GoalRepository {
}
