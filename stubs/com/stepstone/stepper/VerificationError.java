// Stand-in for Material Stepper's com.stepstone.stepper.VerificationError (not on Maven Central): the error a step returns when it is not valid.
package com.stepstone.stepper;

public class VerificationError {
    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
