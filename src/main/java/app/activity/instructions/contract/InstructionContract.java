/*
 * Nested view contract with one method that highlights by integer index.
 */
package app.activity.instructions.contract;

public interface InstructionContract {

    interface MuscleView {

        void highlight(int ix);

    }

}
