package velrato.android.ui.activity.presentation.data.elralor

/** The plan table handed to the workout editor's retrieve interactor; the editor reads no member. */
class ElraLorTable
