/*
 * Binds rows of a joined activity-instance and activity-definition cursor to drag-sortable list
 * items, each showing a name, a thumbnail and a subtitle. doColumnLookups resolves the cursor's
 * column positions at construction and again whenever changeCursor or swapCursor installs a new
 * cursor. bindView reads those cached positions for every row. newView inflates the item layout
 * and stores a ViewCache in the view's tag, which bindView depends on to reach the child views.
 */
package app.activity.stream

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.activity.rest.update.DependencyFactory
import app.activity.sync.ActivityInstanceTable
import app.core.BaseApplication
import app.db.activitydefinition.ActivityDefinitionTable
import app.injection.component.DependencyComponent
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import com.crashlytics.android.Crashlytics
import com.mobeta.android.dslv.DragSortCursorAdapter
import velrato.android.virtuagym.pro.ryu.R
import w1.a.b.b.g.e
import javax.inject.Inject

class ActivityListAdapter(context: Context, cursor: Cursor?, flags: Int) : DragSortCursorAdapter(context, cursor, flags) {

    /**
     * Assigned in init from the dependency component, so it is already set before any bindView
     * call.
     */
    @Inject lateinit var imageLoader: ImageLoader

    lateinit private var inflater: LayoutInflater
    /**
     * Shared by every bindView call and emptied at the start of each one before the subtitle is
     * built.
     */
    private val builder = StringBuilder()
    private val selectedActivities = HashSet<Long>(4)

    /**
     * These hold 0 until a non-null cursor is looked up. Only instanceIdColumnIndex can become -1,
     * because it alone uses getColumnIndex rather than the throwing lookup.
     */
    private var instanceIdColumnIndex: Int = 0
    private var activityNameColumnIndex: Int = 0
    private var activityThumbnailColumn: Int = 0
    private var setsColumnIndex: Int = 0
    private var durationColumnIndex: Int = 0
    private var typeColumnIndex: Int = 0


    init {
        imageLoader = (DependencyFactory.createWorkoutComponent(BaseApplication.instance) as DependencyComponent).imageLoader()

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        doColumnLookups(cursor)
    }

    /**
     * A null cursor changes nothing and leaves the previous positions in place. Every other lookup
     * throws IllegalArgumentException when its column is missing, so a cursor without the name,
     * thumbnail, type, reps, steps or duration column fails here.
     */
    fun doColumnLookups(cursor: Cursor?) {
        if (cursor != null) {
            cursor.getColumnIndex(ActivityInstanceTable._ID)
            instanceIdColumnIndex = cursor.getColumnIndex(ActivityInstanceTable.ACT_INST_ID)
            activityNameColumnIndex = cursor.getColumnIndexOrThrow(ActivityDefinitionTable.NAME)
            activityThumbnailColumn = cursor.getColumnIndexOrThrow(ActivityDefinitionTable.THUMBNAIL)
            typeColumnIndex = cursor.getColumnIndexOrThrow(ActivityDefinitionTable.ACTIVITY_TYPE)
            setsColumnIndex = cursor.getColumnIndexOrThrow(ActivityInstanceTable.REPS)
            cursor.getColumnIndexOrThrow(ActivityInstanceTable.STEPS)
            durationColumnIndex = cursor.getColumnIndexOrThrow(ActivityInstanceTable.DURATION)

        }
    }


    override fun bindView(view: View, context: Context, cursor: Cursor) {

        // Reads the row's instance id for the crash log only; if that column is absent the index
        // is -1 and the log shows -1 without reading the cursor.
        Crashlytics.log("bindView: instanceId=" + (if (instanceIdColumnIndex >= 0) cursor.getInt(instanceIdColumnIndex) else -1))

        // The tag is set only by newView, so a view inflated anywhere else would fail this cast.
        val viewCache = view.tag as ViewCache

        viewCache.activityName.text =
            cursor.getString(activityNameColumnIndex)

        var thumbnailUrl = cursor.getString(activityThumbnailColumn)


        // Replacing null with an empty string means loadThumbnail always receives a non-null URL.
        if (thumbnailUrl == null) {
            thumbnailUrl = ""
        }

        val activityType = cursor.getInt(typeColumnIndex)
        // type 0 gets the cardio placeholder, every other type the strength one
        val placeHolder = if (activityType == 0)
            R.drawable.ic_activity_default_thumb_cardio
        else
            R.drawable.ic_activity_default_thumb_strength

        imageLoader.loadThumbnail(thumbnailUrl, ThumbnailSize.ACTIVITY_THUMB_180_180)
            .placeholder(placeHolder)
            .into(viewCache.thumbnail)

        // Clears the text left over from the previous row bound through the shared builder.
        builder.setLength(0)

        // type 1 shows its number of sets, other types their duration
        if (activityType != 1) {

            val duration = cursor.getLong(durationColumnIndex)
            // Any type other than 1 takes this branch, so types 0 and 2 both show a duration. Here
            // the duration text is followed by a trailing space.
            builder.append(e.a(context.resources, duration)).append(' ')
        } else {
            val sets = cursor.getInt(setsColumnIndex)
            // The count selects the plural form and is also formatted into it. In English, 3
            // selects the "other" form and shows 3.
            val repsString = context.resources.getQuantityString(R.plurals.sets, sets, sets)
            builder.append(repsString)
        }
        viewCache.subtitle.text = builder.toString()
    }


    /**
     * The new cursor is looked up only after the base class has installed it.
     */
    override fun changeCursor(cursor: Cursor?) {
        super.changeCursor(cursor)
        doColumnLookups(cursor)
    }

    override fun newView(context: Context, cursor: Cursor, viewGroup: ViewGroup): View {
        val holder = inflater.inflate(R.layout.view_holder_activity_list_item_stream, viewGroup, false)

        val viewCache = ViewCache(holder)
        holder.tag = viewCache

        return holder
    }

    /**
     * The lookups run before the base swap, so a cursor missing a required column throws before it
     * replaces the current one.
     */
    override fun swapCursor(cursor: Cursor?): Cursor? {
        doColumnLookups(cursor)
        return super.swapCursor(cursor)
    }

    /**
     * Reports item ids as stable, so the list may match rows to views by id across data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Finds the child views once for each inflated item, and every later bindView of that view
     * reuses them.
     */
    inner class ViewCache(view: View) {

        var thumbnail: ImageView = view.findViewById(R.id.thumbnail)

        var activityName: TextView = view.findViewById(R.id.activity_name)
        var subtitle: TextView = view.findViewById(R.id.subtitle)
    }
}
