/*
 * Every builder here uses the activity field, so it must be set before any call. Most public
 * methods are alternative names that forward to a few builders. Message dialogs all pass through
 * closingOnOk, which wires OK to dismissal. Confirmation and loading dialogs are constructed
 * directly, options lists come from an AlertDialog builder, and the date picker also reads
 * accentColor.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.resources.ResourceRetriever;
import app.theme.color.ColorProvider;
import app.theme.color.Colored;
import app.ui.datepicker.DatePickerDialog;
import app.ui.dialog.achievement.DismissDialogListener;
import app.ui.durationpicker.DurationPickerDialog;

import java.util.List;

/**
 * Written from its callers (not in the first commit). Its dialogs extend the shared
 * dialog bases.
 *
 * Builds the app's dialogs on the screen's activity. The DI components set the fields.
 */
public class DialogFactory {
    /**
     * Passed to every dialog's constructor and used for getString in the overloads that take a
     * resource id, so those calls throw a NullPointerException while it is null.
     */
    public Activity activity;
    /**
     * Read only by getDatePickerDialog; while null, the picker keeps its own colour.
     */
    public Colored accentColor;
    public ColorProvider colorProvider;
    public ResourceRetriever resourceRetriever;
    public SpeedUnit speedUnit;
    public SpeedUnit velocityUnit;
    public DistanceUnit distanceUnit;

    // Message dialogs: a text with an OK button, optionally titled. OK closes them unless the caller
    // sets a listener of its own.

    private static InfoDialog closingOnOk(InfoDialog dialog) {
        // Returns the same instance it was given, so each message builder below stays a single
        // expression while the caller can still replace okListener afterwards.
        dialog.okListener = DismissDialogListener.INSTANCE;
        return dialog;
    }

    public InfoDialog getTitledMessageDialog(int titleResId, int messageResId) {
        return closingOnOk(new InfoDialog(activity, titleResId, messageResId));
    }

    public InfoDialog getTitledMessageDialog(int titleResId, String message) {
        // Only the title is resolved here; the message arrives as text. The (int, int) overload
        // instead hands both ids to InfoDialog.
        return closingOnOk(new InfoDialog(activity, activity.getString(titleResId), message));
    }

    public InfoDialog getTitledMessageDialog(String title, String message) {
        return closingOnOk(new InfoDialog(activity, title, message));
    }

    /**
     * These aliases all forward to the three titled builders above, so a change to one of those
     * reaches every alias.
     */
    public InfoDialog titledMessageDialog(String title, String message) {
        return getTitledMessageDialog(title, message);
    }

    public InfoDialog getTitledResourceDialog(int titleResId, int messageResId) {
        return getTitledMessageDialog(titleResId, messageResId);
    }

    public InfoDialog createMessageDialog(int titleResId, int messageResId) {
        return getTitledMessageDialog(titleResId, messageResId);
    }

    public InfoDialog createMessageDialog(String title, String message) {
        return getTitledMessageDialog(title, message);
    }

    public InfoDialog createInfoDialog(int titleResId, int messageResId) {
        return getTitledMessageDialog(titleResId, messageResId);
    }

    public InfoDialog getMessageDialog(int messageResId) {
        // The id is resolved before delegating, so both message forms share the untitled builder
        // and its OK handling.
        return getMessageDialog(activity.getString(messageResId));
    }

    public InfoDialog getMessageDialog(String message) {
        return closingOnOk(new InfoDialog(activity, null, message));
    }

    public InfoDialog createOkDialog(String message) {
        return getMessageDialog(message);
    }

    public InfoDialog createErrorDialog(String message) {
        return getMessageDialog(message);
    }

    // Confirmation dialogs: a text with OK and cancel buttons.

    public ConfirmationDialog getPromptDialog(String message) {
        // Unlike the message dialogs, nothing here sets a listener on the confirmation dialog; the
        // caller attaches what OK and cancel should do.
        return new ConfirmationDialog(activity, message);
    }

    public ConfirmationDialog getPromptDialog(int titleResId, int messageResId) {
        return new ConfirmationDialog(activity, titleResId, messageResId);
    }

    /**
     * The title id is a boxed Integer, so callers can pass null, and it reaches ConfirmationDialog
     * unchanged.
     */
    public ConfirmationDialog getPromptDialog(Integer titleResId, String message, int okTextResId) {
        return new ConfirmationDialog(activity, titleResId, message, okTextResId);
    }

    public ConfirmationDialog getPromptDialog(Integer titleResId, String message, int okTextResId, int cancelTextResId) {
        return new ConfirmationDialog(activity, titleResId, message, okTextResId, cancelTextResId);
    }

    public ConfirmationDialog promptDialog(int titleResId, int messageResId) {
        return getPromptDialog(titleResId, messageResId);
    }

    public ConfirmationDialog getConfirmationDialog(String message) {
        return getPromptDialog(message);
    }

    public ConfirmationDialog getConfirmationDialog(int titleResId, int messageResId) {
        return getPromptDialog(titleResId, messageResId);
    }

    public ConfirmationDialog createConfirmationDialog(int titleResId, int messageResId) {
        return getPromptDialog(titleResId, messageResId);
    }

    public ConfirmationDialog createOkCancelDialog(int titleResId, int messageResId) {
        return getPromptDialog(titleResId, messageResId);
    }

    // A list of options; the listener gets the tapped row's index.

    public AlertDialog getOptionsDialog(List<String> options, DialogInterface.OnClickListener listener) {
        // A null title skips the setTitle call below, so the list has no title.
        return getOptionsDialog(options, listener, null);
    }

    public AlertDialog getOptionsDialog(List<String> options, DialogInterface.OnClickListener listener, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(options.toArray(new CharSequence[0]), listener);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /** The form Java callers use for the title left out (bit 4 of defaults set). */
    public static AlertDialog getOptionsDialog(DialogFactory factory, List<String> options,
            DialogInterface.OnClickListener listener, String title, int defaults) {
        // With defaults = 4, the expression 4 & 4 is non-zero and the title is dropped; with
        // defaults = 3, 3 & 4 is 0 and the given title is kept.
        return factory.getOptionsDialog(options, listener, (defaults & 4) != 0 ? null : title);
    }

    // Progress and pickers.

    public LoadingDialog getLoadingDialog(String message) {
        return new LoadingDialog(activity, message);
    }

    public LoadingDialog getLoadingDialog(int messageResId) {
        return new LoadingDialog(activity, messageResId);
    }

    public LoadingDialog createLoadingDialog(String message) {
        return getLoadingDialog(message);
    }

    public DatePickerDialog getDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(activity);
        // The colour is copied once, at creation; a later change to accentColor does not reach a
        // dialog already built.
        if (accentColor != null) {
            dialog.color = accentColor.getColor();
        }
        return dialog;
    }

    public DurationPickerDialog createDurationDialog() {
        return new DurationPickerDialog(activity);
    }

    public UnitInputDialog createUnitInputDialog() {
        return new UnitInputDialog(activity);
    }
}
