package velrato.android.common.structure.presentation.linkable

/** The linkable-item check the workout editor's presenter is given; the editor reads no member. */
class LinkableItemCheckImpl
