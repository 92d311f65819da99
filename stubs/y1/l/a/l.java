// Stand-in for Material Stepper's com.stepstone.stepper.Step under its renamed name y1.l.a.l: the real-named Step with c() = verifyStep.
package y1.l.a;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public interface l extends Step {
    default VerificationError c() {
        return verifyStep();
    }
}
