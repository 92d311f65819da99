package velrato.android.common.structure.domain.db.elralor

/** Store of plans, handed to the workout editor's model; the editor reads no member. */
class ElraLorStore
