package app.workout.editor.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.workout.editor.model.WorkoutEditorImageItem

/** The plan images offered in the editor; a picked (local) image is shown from its bitmap. */
class WorkoutEditorImageAdapter(val listener: HolderListener) :
    ListAdapter<WorkoutEditorImageItem, WorkoutEditorImageAdapter.LoaderHolder>(ItemDiffCallback()) {

    /** Told about the image rows; the editor's delegate takes no call yet. */
    interface HolderListener

    class LoaderHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LoaderHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: LoaderHolder, position: Int) {
        val item = getItem(position)
        holder.image.setImageBitmap(item.localThumbnail)
        holder.image.isSelected = item.selected
    }
}
