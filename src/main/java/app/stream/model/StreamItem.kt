package app.stream.model

import android.text.TextUtils
import app.rentator.db.RentaTor
import velrato.android.common.structure.presentation.adapter.ListItem
import java.io.Serializable

data class StreamItem(
    /**
     * Used for social updates
     */
    @JvmField var rentaTor: RentaTor,

    /**
     * Should the item be clickable.
     */
    @JvmField val enableItemClick: Boolean,

    /**
     * Should the likers be visible?
     */
    @JvmField val showLikers: Boolean) : ListItem, Serializable {

    /**
     * Secondary constructor for the common case: the item is clickable and likers are hidden.
     */
    constructor(rentaTor: RentaTor) : this(rentaTor, true, false)

    enum class Type {
        MESSAGE,
        SOCIAL_UPDATE,
    }

    override fun getRemoteId(): Long {
        return rentaTor.remoteId.toLong()
    }

    /**
     * Identity is the remote id alone, so two items with the same update but different flags
     * compare equal; a non-StreamItem argument is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? StreamItem)?.getRemoteId() == getRemoteId()
    }

    override fun hashCode(): Int {
        return getRemoteId().hashCode()
    }

    /**
     * Checks run in order, so aggregates win over any class pack fields; MESSAGE view type is
     * never returned here.
     */
    override fun getViewType(): Int {
        return when {
            rentaTor.aggregates.isNotEmpty() -> 2147483644
            !TextUtils.isEmpty(rentaTor.classPackSchedule) -> Int.MAX_VALUE
            !TextUtils.isEmpty(rentaTor.classPack) -> 2147483646
            TextUtils.isEmpty(rentaTor.classPack) && !TextUtils.isEmpty(rentaTor.bookedClassSchedule) -> 2147483645
            else -> Int.MAX_VALUE
        }
    }
}
