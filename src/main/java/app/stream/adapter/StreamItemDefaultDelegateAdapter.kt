/*
 * Binds stream items into a RecyclerView, with an image thumbnail and an optional YouTube or Vimeo
 * video thumbnail. The adapter inflates a base layout and records the parent's width, and its
 * inner view holder uses that width to size the image. On each bind the holder clears any pending
 * Vimeo request, takes its collaborators from the view's component, and lets the base holder bind
 * before adding its own content. Vimeo thumbnails arrive asynchronously through an Rx subscription
 * that is held until the next bind.
 */
package app.stream.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.ActivityNavigator
import app.di.component.AppComponentImpl
import app.di.createViewComponent
import app.extensions.applySchedulers
import app.extensions.hide
import app.extensions.inflate
import app.image.loader.ThumbnailSize
import app.injection.IntentLauncher
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter
import app.resources.ids.ViewIds
import app.stream.model.StreamItem
import app.vimeo.VimeoThumbnailRequester
import velrato.android.virtuagym.pro.ryu.R
import rx.subscriptions.CompositeSubscription

class StreamItemDefaultDelegateAdapter : ViewTypeDelegateAdapter {

    private 	var screenWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_stream_item_base)
		// Shared by every holder of this adapter and overwritten on each holder creation, so image
		// sizing uses the width measured most recently.
		screenWidth = parent.measuredWidth
        return StreamItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts throw if this delegate receives any other item or holder type.
        val streamHeaderItem = item as StreamItem
        (holder as StreamItemViewHolder).bind(streamHeaderItem)
    }

    /**
     * Inner so that bind can read the adapter's screenWidth.
     */
    inner class StreamItemViewHolder(private val view: View): app.stream.ui.card.StreamItemViewHolder(view) {
        lateinit var videoConfig: ActivityNavigator
        /**
         * Holds the Vimeo request of the current item so a rebind can cancel it.
         */
        private val subscriptions = CompositeSubscription()
        private lateinit var vimeoThumbnailRequester: VimeoThumbnailRequester
        var imageLoader2: IntentLauncher? =null
        private fun hideThumbnails() {
            itemView.findViewById<ImageView>(ViewIds.video_thumbnail).hide()
            itemView.findViewById<ImageView>(ViewIds.button_play).hide()

        }

        override fun bind(item: StreamItem) {
            // A recycled holder may still have a Vimeo request for its previous item; clearing
            // unsubscribes it so a late result cannot load into this item's views.
            subscriptions.clear()
            // These fields are assigned before super.bind runs.
            val appComponent = view.createViewComponent() as AppComponentImpl
            linkUtils = appComponent.createWorkoutCalendar()
            imageLoader =appComponent.createRequestHelper()
            userDetails =appComponent.userDetails()
            clubFeatures =appComponent.clubDetails()
            presenter =appComponent.createStatsModule()
            accentColor =appComponent.applicationComponent.accentColor
            videoConfig =appComponent.createNotificationBuilder()
            vimeoThumbnailRequester = VimeoThumbnailRequester()
            vimeoThumbnailRequester.initialize()
            imageLoader2 =appComponent.createContextFactory()
            super.bind(item)
			val mycontent: FrameLayout =itemView.findViewById(ViewIds.content)
			mycontent.setPadding(0,0,0,0)

			val contentView = View.inflate(itemView.context, R.layout.widget_stream_video_image_view, null)
            	setContent(contentView)


            // Add the thumbnail image view with a click listener
            val rentaTor = item.rentaTor
            // TextUtils.isEmpty treats both null and "" as no thumbnail.
            if (!TextUtils.isEmpty(rentaTor.thumbnailUrl)) {


							val imageRequet = imageLoader.loadThumbnail(rentaTor.thumbnailUrl, ThumbnailSize.GROUP_THUMB_600_600)
						imageRequet.into(itemView.findViewById<ImageView>(ViewIds.image_thumbnail))

							// With screenWidth 1080 and an 800x600 image, the aspect ratio is 1.33
							// and the height is 810; a 100x1000 image gives 10800, which is capped
							// at 3240.
							val listParams = (itemView.findViewById<ImageView>(ViewIds.image_thumbnail).layoutParams as ConstraintLayout.LayoutParams)
							// use the complete screen width
							listParams.width = screenWidth
							// use the image's aspect ratio, or 4:3 when its size is unknown
							val aspectRatio = if((rentaTor.width>0) && (rentaTor.height>0)){
								rentaTor.width.toFloat() / rentaTor.height
							}else{
								1.33f
							}
							// never taller than three screen widths
							listParams.height = Math.min(screenWidth*3, (screenWidth.toFloat() / aspectRatio).toInt())
							itemView.findViewById<ImageView>(ViewIds.image_thumbnail).layoutParams = listParams
                itemView.findViewById<ImageView>(ViewIds.image_thumbnail).setOnClickListener(ImageClickListener(this))
            } else {
                itemView.findViewById<ImageView>(ViewIds.image_thumbnail).hide()
            }

            // Handle video thumbnails separately:
            // youtube thumbnails are retrieved using a simple url scheme,
            // vimeo thumbnails are requested through the VimeoThumbnailRequester
            if (rentaTor.youtubeId.isNotEmpty()) {
                // Builds the YouTube thumbnail URL straight from the id; no request is made beyond
                // the image load.
                val url = "http://img.youtube.com/vi/" + rentaTor.youtubeId + "/0.jpg"

                loadThumbnail(url)

            } else if (rentaTor.vimeoId.isNotEmpty()) {
                val subscription = vimeoThumbnailRequester.requestThumbnail(rentaTor.vimeoId)
                        .applySchedulers()
                        .subscribe(VimeoThumbnailCallback(this))

                // Kept in the composite so the next bind's clear cancels it.
                subscriptions.add(subscription)
            } else {
                // Hide the video thumbnail and the play button
                hideThumbnails()
            }

            // Set in every branch, including when the video thumbnail has been hidden.
            itemView.findViewById<ImageView>(ViewIds.video_thumbnail).setOnClickListener(VideoClickListener(this))
        }

        /**
         * The image is center-cropped to fill the video thumbnail view whatever its proportions.
         */
        fun loadThumbnail(thumbnailUrl: String) {
					val imageRequet = imageLoader.load(thumbnailUrl)
               imageRequet.centerCrop()
            imageRequet.into(itemView.findViewById(ViewIds.video_thumbnail))
        }

    }


}
