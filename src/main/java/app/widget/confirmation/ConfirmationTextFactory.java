package app.widget.confirmation;

/** Builds the texts of the confirmation banner; the day diary only holds it. */
public class ConfirmationTextFactory {
}
