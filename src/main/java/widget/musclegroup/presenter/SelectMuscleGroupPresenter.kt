package widget.musclegroup.presenter

import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import app.core.structure.presentation.base.Presenter
import app.core.structure.presentation.resource.ResourceRetriever
import app.filter.muscle.presenter.MuscleGroupFilterPresenter
import app.filter.muscle.view.MuscleGroupFragment

class SelectMuscleGroupPresenter : Presenter<SelectMuscleGroupPresenter.MuscleGroupView> {
    lateinit var resourceRetriever: ResourceRetriever
    lateinit var view: MuscleGroupView
    
    var muscleGroupNames = HashMap<String, String>()
    val muscleGroupColoursFront = HashMap<String, String>()
    val muscleGroupIndexFront = mutableListOf<String>()
    val muscleGroupColoursBack = HashMap<String, String>()
    val muscleGroupIndexBack = mutableListOf<String>()
    var selectedMuscleGroupKey : String? = null

    var muscleGroupImagesFront: TypedArray? = null
    var muscleGroupImagesBack: TypedArray? = null

    @JvmField var isFrontViewActive: Boolean = true

    /**
     * Reads a string array whose items are "key,value" pairs and adds each key and value
     * to the given lists (if any) and to the given map.
     */
    fun arrayToStringMaps(inputArrayId: Int, outputKeyArray: MutableList<String>?, outputValueArray: MutableList<String>?, outputMap: MutableMap<String, String>) {
        val names = resourceRetriever.getResources().getStringArray(inputArrayId)
        for (name in names) {
            // Trailing empty fields are dropped, so an item without a value part (for example
            // "key,") leaves only one field and reading index 1 throws.
            val nameSplit = name.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            outputKeyArray?.plusAssign(nameSplit[0])
            outputValueArray?.plusAssign(nameSplit[1])
            // A duplicate key overwrites the earlier map entry, while the lists keep both, so list
            // positions and map contents can differ.
            outputMap.set(nameSplit[0], nameSplit[1])
        }
    }

    /**
     * Handle touch on a muscle man view
     */
    fun onMuscleManTouch(touchedView: View, motionEvent: MotionEvent, isFrontView: Boolean?): Boolean {
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                // x and y are already relative to the touched view, matching its drawing cache.
                val x = motionEvent.x.toInt()
                val y = motionEvent.y.toInt()

                // work out what muscle group was touched
                touchedView.isDrawingCacheEnabled = true

                // Copies the cache before it is disabled, since turning the cache off can release
                // the bitmap being read.
                val drawingCache = Bitmap.createBitmap(touchedView.drawingCache)
                touchedView.isDrawingCacheEnabled = false

                // ignore touches on the edge of image etc
                val isWithinMuscleMan = (x > 0 && x < drawingCache.width && y > 0 && y < drawingCache.height)

                // look up the muscle group by the colour of the touched pixel
                var muscleGroupKey = if (isWithinMuscleMan) {
                    val hexColour = Integer.toHexString(drawingCache.getPixel(x, y)).toLowerCase()

                    // Colours are matched as lowercase ARGB hex with no leading zeros, so the
                    // colour maps' keys must use that same form or no group is found. An explicit
                    // isFrontView overrides which side's colour map is used; null falls back to
                    // isFrontViewActive.
                    if (isFrontView ?: isFrontViewActive) muscleGroupColoursFront!![hexColour] else muscleGroupColoursBack!![hexColour]
                } else {
                    null
                }

                // Only ACTION_DOWN changes the selection; ACTION_UP is still consumed so the
                // gesture's later events keep coming to this view.
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN && muscleGroupKey != null) {
                    // accept a touch based on the muscle group index

                    var muscleGroupDebugName = muscleGroupNames!![muscleGroupKey]
                    
                    // if we touched on the same object then it will be deselected
                    if (selectedMuscleGroupKey == muscleGroupKey) {
                        // Touching the group that is already selected clears the selection, and
                        // the listener is then told about a null key and name.
                        muscleGroupKey = null
                        muscleGroupDebugName = null
                    }
                    highlightMuscleGroup(muscleGroupKey)

                    val muscleGroupClickedListener : MuscleGroupClickedListener? = view.getMuscleGroupClickedListener()

                    if (muscleGroupClickedListener!=null){
                        // The listener must be a MuscleGroupFragment or this cast throws.
                        val muscleGroupFilterPresenter : MuscleGroupFilterPresenter = (muscleGroupClickedListener as MuscleGroupFragment).owner.presenter
                        val tooltipId : String = "muscle_groups_select"
                        muscleGroupFilterPresenter.tooltipPresenter.refreshTooltips(tooltipId)
                        muscleGroupFilterPresenter.view.updateItem(muscleGroupKey, muscleGroupDebugName)
                    }
                }
            }
            else -> return false
        }

        // Down and up events are reported as handled even when nothing was hit, so the view keeps
        // getting the gesture.
        return true
    }

    /**
     * Make appropriate highlights for the selected muscle group
     */
    fun highlightMuscleGroup(targetMuscleKey: String?) {
        if (targetMuscleKey!=null){
            selectedMuscleGroupKey = targetMuscleKey
        }
        else {
            selectedMuscleGroupKey = null
        }

        // find the muscle group on the front and back images
        val frontIndex = muscleGroupIndexFront.indexOf(selectedMuscleGroupKey)
        val backIndex = muscleGroupIndexBack.indexOf(selectedMuscleGroupKey)

        if (selectedMuscleGroupKey == null){
            // Hide selection
            view.setFrontHighlightDrawable(null)
            view.setBackHighlightDrawable(null)
        }
        else {
            if (frontIndex >= 0) {
                // The front image array is expected to line up index for index with
                // muscleGroupIndexFront; a missing entry gives -1 as the resource id.
                val highlightDrawableId = muscleGroupImagesFront!!.getResourceId(frontIndex, -1)
                val highlightDrawable = resourceRetriever.getDrawable(highlightDrawableId)
                view.setFrontHighlightDrawable(highlightDrawable)
            } else {
                view.setFrontHighlightDrawable(null)
            }

            // Display the highlight if muscle group exists on back image
            if (backIndex >= 0) {
                val highlightDrawableId = muscleGroupImagesBack!!.getResourceId(backIndex, -1)
                val highlightDrawable = resourceRetriever.getDrawable(highlightDrawableId)
                view.setBackHighlightDrawable(highlightDrawable)
            } else {
                view.setBackHighlightDrawable(null)
            }

            // If either the front or back images were set to null then it is easy to flick between front and back within the same widget
            val onlyFrontSelected = frontIndex < 0 && backIndex >= 0
            val onlyBackSelected = backIndex < 0 && frontIndex >= 0

            // When the group has no highlight on the side being shown, existing highlights are
            // cleared and that side's muscles are shown.
            if (onlyFrontSelected && isFrontViewActive) {
                view.clearMuscleHighlights()
                view.showFrontMuscles()
            } else if (onlyBackSelected && !isFrontViewActive) {
                view.clearMuscleHighlights()
                view.showBackMuscles()
            }
        }
    }

    interface MuscleGroupView {

        fun setFrontHighlightDrawable(drawable: Drawable?)

        fun setBackHighlightDrawable(drawable: Drawable?)

        fun getMuscleGroupClickedListener(): MuscleGroupClickedListener?

        fun clearMuscleHighlights()
        
        fun showFrontMuscles()
        fun showBackMuscles()
    }

    interface MuscleGroupClickedListener
}
