package app.coach.clients.presenter

import app.deeplink.ActivityNavigator

/** A new client is entered in the client form (the measurement setup screen), here without a contact's details. */
fun ActivityNavigator.openAddClient() {
    openMeasurementSetup(null)
}
