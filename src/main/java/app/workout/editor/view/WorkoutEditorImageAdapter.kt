package app.workout.editor.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.workout.editor.model.WorkoutEditorImageItem
import unnamed.WorkoutImageClickListener

/** The plan images offered in the editor; a picked (local) image is shown from its bitmap, a tapped one is selected. */
class WorkoutEditorImageAdapter(@JvmField val delegate: HolderListener) :
    ListAdapter<WorkoutEditorImageItem, WorkoutEditorImageAdapter.LoaderHolder>(ItemDiffCallback()) {

    /** Told about the image rows: the editor's delegate, through which a tapped image reaches the editor's presenter. */
    interface HolderListener

    class LoaderHolder(val image: ImageView, @JvmField val adapter: WorkoutEditorImageAdapter) : RecyclerView.ViewHolder(image) {
        @JvmField var item: WorkoutEditorImageItem? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoaderHolder {
        val holder = LoaderHolder(ImageView(parent.context), this)
        holder.image.setOnClickListener(WorkoutImageClickListener(0, holder))
        return holder
    }

    override fun onBindViewHolder(holder: LoaderHolder, position: Int) {
        val item = getItem(position)
        holder.item = item
        holder.image.setImageBitmap(item.localThumbnail)
        holder.image.isSelected = item.selected
    }
}
