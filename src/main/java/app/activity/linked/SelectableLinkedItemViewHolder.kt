/*
 * Binds a group's selection checkbox to its selection state and reports user toggles to a
 * listener, and a load-more refresh rebinds it. item must be assigned before bindCheckbox or
 * onRefresh runs, and it must implement LinkableItemCheck for the cast to succeed.
 */
package app.activity.linked

import android.view.View
import app.common.ui.foodplan.prepareCheckBox
import app.loadmore.LoadMoreCallback
import app.res.strings.ViewIds
import app.selection.LinkableItemCheck
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox

class SelectableLinkedItemViewHolder<InnerItem : LinkableActivityListItem, Item : LinkedActivitiesGroup<out InnerItem>>(
        val itemView: View,
        val listener: OnCheckBoxChangedListener<InnerItem, Item>
) : LoadMoreCallback {

    lateinit var item: Item



    interface OnCheckBoxChangedListener<out InnerItem : LinkableActivityListItem, in Item : LinkedActivitiesGroup<out InnerItem>> {
        fun onCheckBoxChanged(item: Item, isChecked: Boolean)
    }

    override fun onRefresh() {
        bindCheckbox()
    }

    fun bindCheckbox() {
        itemView.findViewById<BrandAwareCheckBox>(ViewIds.linked_activities_checkbox).prepareCheckBox()
        // Clearing the listener before setting isChecked keeps the programmatic change from being
        // reported as a user toggle.
        itemView.findViewById<BrandAwareCheckBox>(ViewIds.linked_activities_checkbox).setOnCheckedChangeListener(null)
        itemView.findViewById<BrandAwareCheckBox>(ViewIds.linked_activities_checkbox).isChecked = (item as LinkableItemCheck).isSelected()
        // The lambda reads item only when it fires, so it reports whichever group is assigned at
        // that moment.
        itemView.findViewById<BrandAwareCheckBox>(ViewIds.linked_activities_checkbox).setOnCheckedChangeListener { _, isChecked ->
            listener.onCheckBoxChanged(item, isChecked)
        }
    }

}
