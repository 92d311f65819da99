/*
 * Empty marker interface that declares no methods or constants.
 */
package app.activity.instructions.contract.marker;

public interface InstructionMarker {
}
