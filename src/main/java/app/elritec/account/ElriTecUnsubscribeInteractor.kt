package app.elritec.account

/** Unsubscribes a coach client from the coach's service; held by the client list presenter. */
class ElriTecUnsubscribeInteractor
