/*
 * Contract for the delete screen's view, declaring no methods.
 */
package app.android.fitness.structure.presentation.screen.syrerio.show.delete.view;

public interface SyreRioDeleteView {
}
