package velrato.android.common.structure.domain.db.elralor

/** Key set of a plan's storage, handed to the workout editor's model; the editor reads no member. */
class ElraLorKeys
