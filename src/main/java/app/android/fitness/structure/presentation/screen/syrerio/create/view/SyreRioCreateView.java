/*
 * Screen contract for the create form: entered id and name, error display, closing and keyboard.
 */
package app.android.fitness.structure.presentation.screen.syrerio.create.view;

public interface SyreRioCreateView {
    String getBarcodeId();

    String getBarcodeName();

    void showError(String errorMsg);

    void finishScreen();

    void showSoftKeyboard();
}
