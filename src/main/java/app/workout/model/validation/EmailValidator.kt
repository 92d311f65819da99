package app.workout.model.validation

import android.util.Patterns

/** Checks that a text is a well-formed e-mail address. */
class EmailValidator {
    companion object {
        fun isValid(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
