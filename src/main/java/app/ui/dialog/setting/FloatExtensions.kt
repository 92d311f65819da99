package app.ui.dialog.setting

/** Rounds to the nearest whole number (halves up), as view positions are turned into pixels. */
fun Float.toRoundedInt(): Int = Math.round(this)
