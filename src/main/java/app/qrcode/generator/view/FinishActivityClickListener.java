/*
 * Closes the QR code generator screen by calling finish on the activity passed in at construction,
 * whenever the view this listener is attached to is clicked.
 */
package app.qrcode.generator.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view.QrCodeGeneratorActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final QrCodeGeneratorActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        activity.finish();
    }

    public FinishActivityClickListener(QrCodeGeneratorActivity qrCodeGeneratorActivity) {
        activity = qrCodeGeneratorActivity;
    }
}
