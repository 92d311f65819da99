/*
 * Fills one home-screen tile in a RecyclerView from a CustomHomeScreenItemsDependencies item.
 * onCreateViewHolder inflates the tile layout and wraps it in a ViewHolder, which gets its image
 * loader once when it is built. onBindViewHolder sets every visual property on each bind, because
 * holders are reused for other items: borders, the aspect ratio taken from a stored preference,
 * the background, the icon, the label with its alignment and background, and the click target.
 */
package app.android.fitness.structure.presentation.screen.home.custom.view

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseApplication.AppPreferences
import g.a.b.f.b.p.q.lorvatra.colorOrDefault
import g.a.b.f.b.p.q.lorvatra.inflate
import velrato.android.common.structure.presentation.adapter.ListItem
import app.common.adapter.ItemDelegate as ViewTypeDelegateAdapter
import app.image.loader.ImageLoader
import app.di.component.AppComponentImpl
import app.home.club.CustomHomeScreen
import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies
import app.fitness.clubbanner.data.NavigationItem.TextAlignment as ItemAlignment
import app.home.custom.tile.ItemBusClickListener
import app.activity.rest.update.DependencyFactory
import app.resources.ids.ViewIds
import velrato.android.virtuagym.pro.ryu.R

class CustomHomeScreenItemTileDelegateAdapter : ViewTypeDelegateAdapter {

    /**
     * The holder keeps the bound item so that the click listener built around it can reach that
     * item.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The item is replaced on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: CustomHomeScreenItemsDependencies
        lateinit var imageLoader: ImageLoader
        lateinit var state: CustomHomeScreen

        init {
            // The loader is built once per holder rather than on each bind; the cast throws
            // ClassCastException if the view component is another type.
            imageLoader = (DependencyFactory.createViewComponent(itemView) as AppComponentImpl).createRequestHelper()
            state = CustomHomeScreen()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_custom_home_screen_tile)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts expect only this adapter's holders and items; anything else throws
        // ClassCastException.
        val tile = holder as ViewHolder
        tile.item = item as CustomHomeScreenItemsDependencies

        // Borders
        val borderVisibility = if (item.showBottomBorder) View.VISIBLE else View.GONE
        val rightVisibility = if (item.showRightBorder()) View.VISIBLE else View.GONE
        tile.itemView.findViewById<View>(ViewIds.border_line_bottom).visibility = borderVisibility
        tile.itemView.findViewById<View>(ViewIds.border_line_right).visibility = rightVisibility
        // The colour is set even when a border is hidden, so a reused view never shows the
        // previous item's colour.
        tile.itemView.findViewById<View>(ViewIds.border_line_bottom).setBackgroundColor(item.borderColor)
        tile.itemView.findViewById<View>(ViewIds.border_line_right).setBackgroundColor(item.borderColor)

        // Apply the club's tile shape
        val tileShape = AppPreferences.getString("primary_club.welteren_items_shape", "square")
        val layoutParams = tile.itemView.findViewById<View>(ViewIds.tile_size).layoutParams as ConstraintLayout.LayoutParams
        // Only "rectangle" gives 4:3; "square", the default or any other value gives 1:1.
        layoutParams.dimensionRatio = if (tileShape == "rectangle") "4:3" else "1:1"
        // The params are assigned back so the view lays itself out again with the new ratio.
        tile.itemView.findViewById<View>(ViewIds.tile_size).layoutParams = layoutParams

        // Set background color
        val backgroundColor = colorOrDefault(item.backgroundColor, Color.TRANSPARENT)
        tile.itemView.findViewById<View>(ViewIds.tile_background).setBackgroundColor(backgroundColor)

        // Show the bundled icon resource, otherwise load the image

        if (item.iconResource() > 0) {
            val imageView = tile.itemView.findViewById<ImageView>(ViewIds.tile_icon)
            imageView.setImageResource(item.iconResource())
        } else {
            val request = tile.imageLoader.load(item.imageUrl)
            request.centerCrop()
            request.into(tile.itemView.findViewById<ImageView>(ViewIds.tile_icon))
        }

        // Add label
        val imageDescription = tile.itemView.findViewById<TextView>(ViewIds.tile_label)
        // toString drops the styling that fromHtml builds, so "<b>Gym</b>" becomes plain "Gym".
        imageDescription.text = Html.fromHtml(item.label).toString()

        // Align text to gravity
        when (item.alignment) {
            ItemAlignment.LEFT -> imageDescription.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            ItemAlignment.RIGHT -> imageDescription.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            ItemAlignment.CENTER -> imageDescription.gravity = Gravity.CENTER
        }

        // Add label background
        val backgroundColorResource = if (item.hasLabelBackground) R.color.text_image_background else R.color.transparent
        imageDescription.setBackgroundResource(backgroundColorResource)

        // Make the tile clickable when it has a link
        tile.itemView.findViewById<View>(ViewIds.touch_view).setOnClickListener(ItemBusClickListener(tile))
        // This comes after setOnClickListener because setting a listener makes the view clickable;
        // a null or empty link then turns clicks off again.
        tile.itemView.findViewById<View>(ViewIds.touch_view).isClickable = !TextUtils.isEmpty(item.link)
    }
}
