/*
 * Marks an edit screen's view as a stepper Step, adding no members.
 */
package app.coach.client.bank.edit;

import com.stepstone.stepper.Step;

public interface EditView extends Step {

}
