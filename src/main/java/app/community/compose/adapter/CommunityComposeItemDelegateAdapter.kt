/*
 * Shows a list row where the user can start writing a post, with their avatar beside the
 * write-post control. onCreateViewHolder inflates the row, and the holder's init block takes a
 * component from the item view to build a presenter and an image loader. Each bind then uses that
 * presenter's user details and that loader.
 */
package app.community.compose.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.createViewComponent
import app.community.compose.presenter.CommunityComposePresenter
import app.di.component.AppComponentImpl
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter
import app.resources.ids.ViewIds
import g.a.b.f.b.p.q.lorvatra.inflate
import velrato.android.common.structure.presentation.widget.image.RoundedImageView
import velrato.android.virtuagym.pro.ryu.R

class CommunityComposeItemDelegateAdapter: ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_home_community_compose)
        return CommunityComposeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // The cast only succeeds for holders made by this adapter's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        val viewHolder = holder as CommunityComposeItemViewHolder

        with(viewHolder.itemView) {
            // Setting the listener again on each bind replaces the previous one rather than adding
            // another.
            findViewById<View>(ViewIds.write_post).setOnClickListener {
                viewHolder.presenter.onWritePostClicked()
            }

            with(viewHolder.presenter) {
                val imageId = userDetails.avatarUrl
                // The avatar URL comes from the presenter's userDetails, so the image follows
                // whichever user details the holder's presenter was given.
                viewHolder.imageLoader.loadThumbnail(imageId, ThumbnailSize.COMMUNITY_THUMB_220_220)
                        .centerCrop()
                        .into(findViewById<RoundedImageView>(ViewIds.write_post_user_picture))
            }
        }
    }

    inner class CommunityComposeItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), CommunityComposePresenter.View {
        lateinit var presenter: CommunityComposePresenter

        lateinit var imageLoader: ImageLoader

        init {
            // Throws if the view's component is not an AppComponentImpl. Each holder builds its
            // own presenter and loader once, and rebinding reuses them.
            val component = itemView.createViewComponent() as AppComponentImpl
            component.run {
                presenter = CommunityComposePresenter().apply {
                    userDetails = createAppModule()
                    notificationBuilder = createNotificationBuilder()
                }
                imageLoader = createRequestHelper()
            }
        }
    }
}
