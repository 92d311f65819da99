// Stand-in for Material Stepper's com.stepstone.stepper.Step (not on Maven Central): the step contract the app's fragments implement.
package com.stepstone.stepper;

public interface Step {
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
