/*
 * Binds UserSearchItem rows to list rows. onCreateViewHolder inflates the row layout and wraps it
 * in a UserSearchViewHolder. onBindViewHolder stores the item in the holder, attaches an
 * ItemClickListener, loads or clears the avatar, and sets the name and online dot. The activity
 * owns the items list, replacing it in showItems and appending to it in appendItems.
 */
package app.usersearch.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import app.resources.ids.ViewIds;
import app.usersearch.model.UserSearchItem;

import velrato.android.common.structure.presentation.widget.image.RoundedImageView;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class UserSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts empty so getItemCount is 0 before the first page arrives.
   */
  public List<UserSearchItem> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates UserSearchViewHolder instances.
    final UserSearchViewHolder userSearchViewHolder = (UserSearchViewHolder) holder;
    UserSearchItem userSearchItem = items.get(position);
    if (userSearchItem == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    // The item is stored before the listener is attached because the click handler reads it from
    // the holder at click time; rebinding a recycled holder swaps the item and sets a fresh
    // listener.
    userSearchViewHolder.item = userSearchItem;
    View itemView = userSearchViewHolder.itemView;
    Intrinsics.checkNotNull(itemView, "itemView");
    ((RelativeLayout) itemView.findViewById(ViewIds.root))
        .setOnClickListener(new ItemClickListener(userSearchViewHolder));

    UserSearchItem item = userSearchViewHolder.item;
    if (item == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    String imageId = item.imageId;
    // TextUtils.isEmpty is true for a null or empty id; clearing the drawable then stops a
    // recycled row from showing the previous user's avatar.
    if (!TextUtils.isEmpty(imageId)) {
      ImageLoader imageLoader = userSearchViewHolder.imageLoader;
      if (imageLoader == null) {
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
      }
      ImageRequest request = imageLoader.loadThumbnail(imageId, ThumbnailSize.SEARCH_GROUPS_ITEM_120_120);
      request.centerCrop();
      request.into((RoundedImageView) itemView.findViewById(ViewIds.image));
    } else {
      AppCompatImageView image = (RoundedImageView) itemView.findViewById(ViewIds.image);
      if (image == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      image.setImageDrawable(null);
    }

    TextView username = (TextView) itemView.findViewById(ViewIds.username);
    Intrinsics.checkNotNull(username, "itemView.username");
    username.setText(item.getName());

    View onlineCircle = itemView.findViewById(ViewIds.online_circle);
    Intrinsics.checkNotNull(onlineCircle, "itemView.online_circle");
    // GONE rather than INVISIBLE, so an offline row leaves no space for the dot.
    onlineCircle.setVisibility(item.online ? View.VISIBLE : View.GONE);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_holder_user_search_item, parent, false);
    return new UserSearchViewHolder(view);
  }
}
