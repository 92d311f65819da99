/*
 * Lets the user drag the confirmation view vertically and, on release, either dismisses it or
 * snaps it back. Touch-down stores an offset and start position in fields on ConfirmationView and
 * cancels its timer. Move events place the view using those fields, and up or cancel compares the
 * final Y with the shown position. All events are consumed.
 */
package app.confirmation.listeners;

import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.confirmation.view.ConfirmationView;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationDragListener implements View.OnTouchListener {

    public final ConfirmationView confirmationView;

    public ConfirmationDragListener(ConfirmationView confirmationView) {
        this.confirmationView = confirmationView;
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNull(event, "event");

        // Masking with 255 keeps only the action code and drops the pointer-index bits, so
        // multi-touch variants still match these cases.
        switch (event.getAction() & 255) {

            case MotionEvent.ACTION_MOVE:
                float targetY;
                // Below the shown position the view tracks the finger exactly, and above it only a
                // quarter of the movement since touch-down is applied. Example: dragStartY 500,
                // offset 0, shown 450, raw 400 gives (500-400)*0.75+400 = 475.
                if (event.getRawY() + confirmationView.dragOffset > ConfirmationView.getShownY(confirmationView)) {
                    targetY = event.getRawY() + confirmationView.dragOffset;
                } else {
                    // Dragging past the shown position is damped
                    targetY = ((confirmationView.dragStartY - event.getRawY()) * 0.75f) + event.getRawY() + confirmationView.dragOffset;
                }

                Intrinsics.checkNotNull(view, "view");
                view.setY(targetY);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Intrinsics.checkNotNull(view, "view");

                // Compares the view's current position with the shown position.
                float viewY = view.getY();
                // A release above the shown position dismisses the view and schedules a hide after
                // 2000 ms. Otherwise the view snaps back to the shown position.
                if (viewY < ConfirmationView.getShownY(confirmationView)) {
                    ConfirmationView.dismiss(confirmationView);
                    confirmationView.scheduleHide(2000L);
                } else {
                    ConfirmationView.snapBack(confirmationView);
                }
                return true;

            // Stopping the animation and timer keeps them from moving or hiding the view mid-drag.
            // The offset is the view's Y minus the finger's Y, so later moves keep the same grab
            // point.
            case MotionEvent.ACTION_DOWN:
                view.clearAnimation();
                confirmationView.timer.cancel();
                Intrinsics.checkNotNull(view, "view");
                confirmationView.dragOffset = view.getY() - event.getRawY();
                confirmationView.dragStartY = event.getRawY();
                return true;
        }

        // Actions not handled above are still reported as consumed.
        return true;
    }
}
