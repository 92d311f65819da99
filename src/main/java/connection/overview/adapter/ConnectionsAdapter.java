/*
 * Binds a list of connection items into RecyclerView rows, each inflated from
 * activity_connections_item and held by a ConnectionViewHolder that shares the adapter's listener.
 * onBindViewHolder stores the item on the holder, fills the icon, name and subtitle, decides
 * whether the updated-at label gets a delayed sync time or is cleared, and then sets up the switch
 * and the two action buttons. Every handler it attaches keeps only the holder and reads the
 * holder's item when the event fires, so a recycled row reports the item it was last bound to. The
 * left and right buttons get their visibility set on every branch, because recycled rows keep
 * whatever the previous binding left.
 */
package connection.overview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.resources.ids.ViewIds;
import app.theme.color.ColorProvider;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import connection.list.model.ConnectionListItem;

import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemActionLambda;

public final class ConnectionsAdapter extends RecyclerView.Adapter {
  /**
   * Passed to each holder created in onCreateViewHolder; the button and switch listeners later
   * cast it to ConnectionOverviewView.
   */
  public final ConnectionViewHolder.ConnectionListener listener;

  /**
   * Starts as an empty ArrayList; getItemCount and onBindViewHolder read whatever list is assigned
   * here, and RecyclerView only re-queries after a notify call.
   */
  public List<? extends ConnectionListItem> items;

  @Override public int getItemCount() { return items.size(); }

  /**
   * Position i must be a valid index into items; a null holder or a null element throws
   * NullPointerException before any view is touched.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder receiver, int i) {
    TextView connection_updated_at;
    ConnectionViewHolder holder =
      (ConnectionViewHolder) receiver;
    // Stays false unless the item has a last-sync timestamp whose millis are above zero.
    boolean hasSynced = false;
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }
    List<? extends ConnectionListItem> itemList = items;
    ConnectionListItem receiver2 = itemList.get(i);
    if (receiver2 == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    // Runs on every bind, before the holder is switched to the new item.
    holder.pendingUpdate.cancel(null);
    // Later reads go through holder.item rather than a local, so each one repeats the
    // uninitialized-property check; the delayed updater and the listeners read this same field.
    holder.item = (ConnectionListItem) receiver2;
    View itemView = holder.itemView;
    Intrinsics.checkNotNull(itemView, "itemView");
    ImageView connection_image = (ImageView) itemView.findViewById(ViewIds.connection_image);
    ConnectionListItem icon = holder.item;
    if (icon == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    connection_image.setImageResource(icon.getPosition());
    View itemView2 = holder.itemView;
    Intrinsics.checkNotNull(itemView2, "itemView");
    TextView connection_name = (TextView) itemView2.findViewById(ViewIds.connection_name);
    ConnectionListItem title = holder.item;
    if (title == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    // setText with an int treats it as a string resource id, so getIconResId and
    // getDescriptionResId must return string resources.
    connection_name.setText(title.getIconResId());
    View itemView3 = holder.itemView;
    Intrinsics.checkNotNull(itemView3, "itemView");
    TextView connection_subtitle = (TextView) itemView3.findViewById(ViewIds.connection_subtitle);
    ConnectionListItem description = holder.item;
    if (description == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    connection_subtitle.setText(description.getDescriptionResId());
    ConnectionListItem device = holder.item;
    if (device == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    // A null getDevice() means no sync time, so hasSynced stays false and the label is cleared
    // below.
    boolean hasLastSync = device.getDevice() != null;
    if (hasLastSync) {
      ConnectionListItem device2 = holder.item;
      if (device2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      Timestamp localTimestamp = device2.getDevice();
      if (localTimestamp == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.checkNotNull(localTimestamp, "item.lastSync!!");
      long l = localTimestamp.getMillis();
      // Example: millis of 0 give hasSynced false and a cleared label; millis of 1500 give true.
      hasSynced = l > 0L;
    }
    // Enabled, synced items get their sync time shown after a delay; otherwise the label is cleared.
    updatedAt: {
      // The delayed path needs three things: hasSynced, an enabled item, and coaching disabled in
      // userDetails; for example, a synced, enabled item with coaching enabled falls through and
      // its label is cleared.
      if (hasSynced) {
        ConnectionListItem item = holder.item;
        if (item == null) {
          Intrinsics.throwUninitializedPropertyAccessException("item");
          throw null;
        }
        if (item.isEnabled()) {
          UserProfile userDetails = holder.userDetails;
          if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
          }
          if (!userDetails.isCoachingEnabled()) {
            // UpdatedAtUpdater runs after 1000 ms and reads holder.item at that moment, so a row
            // rebound within that second shows the newer item's time. Breaking out skips the
            // clearing below, so the label keeps its old text until the update runs.
            ViewUtils.postDelayed((kotlin.jvm.functions.Function0) new UpdatedAtUpdater(holder), 1000L);
            break updatedAt;
          }
        }
      }
      View itemView4 = holder.itemView;
      Intrinsics.checkNotNull(itemView4, "itemView");
      connection_updated_at =
        (TextView) itemView4.findViewById(ViewIds.connection_updated_at);
      Intrinsics.checkNotNull(connection_updated_at, "itemView.connection_updated_at");
      // Without this, a recycled row would keep the previous item's sync text.
      connection_updated_at.setText("");
    }
    View itemView5 = holder.itemView;
    Intrinsics.checkNotNull(itemView5, "itemView");
    ((BrandAwareSwitch) itemView5.findViewById(ViewIds.connection_switch)).setOnCheckedChangeListener(null);
    View itemView6 = holder.itemView;
    Intrinsics.checkNotNull(itemView6, "itemView");
    BrandAwareSwitch connection_switch = (BrandAwareSwitch) itemView6.findViewById(ViewIds.connection_switch);
    Intrinsics.checkNotNull(connection_switch, "itemView.connection_switch");
    ConnectionListItem enabled = holder.item;
    if (enabled == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    connection_switch.setChecked(enabled.isEnabled());
    View itemView7 = holder.itemView;
    Intrinsics.checkNotNull(itemView7, "itemView");
    ((BrandAwareSwitch) itemView7.findViewById(ViewIds.connection_switch)).setOnCheckedChangeListener(new ConnectionSwitchListener(holder));
    View itemView8 = holder.itemView;
    Intrinsics.checkNotNull(itemView8, "itemView");
    ((RelativeLayout) itemView8.findViewById(ViewIds.connection_info_container)).setOnClickListener(new InfoClickListener(holder));
    ConnectionListItem connected = holder.item;
    if (connected == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    // Connected items show the left button in the accent color, with getStatusResId text, and send
    // taps to onLeftButtonClicked; otherwise ViewUtils.setGone is applied to it.
    if (connected.isConnected()) {
      View itemView9 = holder.itemView;
      Intrinsics.checkNotNull(itemView9, "itemView");
      TextView connection_left_button =
        (TextView) itemView9.findViewById(ViewIds.connection_left_button);
      Intrinsics.checkNotNull(connection_left_button, "itemView.connection_left_button");
      ViewUtils.setVisible(connection_left_button);
      View itemView10 = holder.itemView;
      Intrinsics.checkNotNull(itemView10, "itemView");
      TextView connection_left_button2 =
        (TextView) itemView10.findViewById(ViewIds.connection_left_button);
      // accentColor must be set on the holder before binding, or this throws
      // UninitializedPropertyAccessException.
      ColorProvider accentColor = holder.accentColor;
      if (accentColor == null) {
        Intrinsics.throwUninitializedPropertyAccessException("accentColor");
        throw null;
      }
      connection_left_button2.setTextColor(accentColor.getColor());
      View itemView11 = holder.itemView;
      Intrinsics.checkNotNull(itemView11, "itemView");
      TextView connection_left_button3 =
        (TextView) itemView11.findViewById(ViewIds.connection_left_button);
      ConnectionListItem status = holder.item;
      if (status == null) {
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      connection_left_button3.setText(status.getStatusResId());
      View itemView12 = holder.itemView;
      Intrinsics.checkNotNull(itemView12, "itemView");
      ((TextView) itemView12.findViewById(ViewIds.connection_left_button)).setOnClickListener(new ActionClickListener(holder));
    } else {
      View itemView13 = holder.itemView;
      Intrinsics.checkNotNull(itemView13, "itemView");
      TextView connection_left_button4 =
        (TextView) itemView13.findViewById(ViewIds.connection_left_button);
      Intrinsics.checkNotNull(connection_left_button4, "itemView.connection_left_button");
      ViewUtils.setGone(connection_left_button4);
    }
    ConnectionListItem connectable = holder.item;
    if (connectable == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    // Connectable items always get the right button made visible with getTitleResId text, and
    // isSwitchVisible decides whether it is active; for any other item ViewUtils.setGone is
    // applied to it.
    if (connectable.isConnectable()) {
      View itemView14 = holder.itemView;
      Intrinsics.checkNotNull(itemView14, "itemView");
      TextView connection_right_button =
        (TextView) itemView14.findViewById(ViewIds.connection_right_button);
      Intrinsics.checkNotNull(connection_right_button, "itemView.connection_right_button");
      ViewUtils.setVisible(connection_right_button);
      View itemView15 = holder.itemView;
      Intrinsics.checkNotNull(itemView15, "itemView");
      TextView connection_right_button2 =
        (TextView) itemView15.findViewById(ViewIds.connection_right_button);
      ConnectionListItem position = holder.item;
      if (position == null) {
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      connection_right_button2.setText(position.getTitleResId());
      ConnectionListItem switchVisible = holder.item;
      if (switchVisible == null) {
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
      }
      // When true, the card and the button container get separate ItemActionLambda handlers bound
      // to the holder, with 0 and 1 as their first arguments.
      if (switchVisible.isSwitchVisible()) {
        View itemView16 = holder.itemView;
        Intrinsics.checkNotNull(itemView16, "itemView");
        ((CardView) itemView16.findViewById(ViewIds.connection_card)).setOnClickListener(new ItemActionLambda(0, holder));
        View itemView17 = holder.itemView;
        Intrinsics.checkNotNull(itemView17, "itemView");
        ((RelativeLayout) itemView17.findViewById(ViewIds.connection_button_container)).setOnClickListener(new ItemActionLambda(1, holder));
        View itemView18 = holder.itemView;
        Intrinsics.checkNotNull(itemView18, "itemView");
        RelativeLayout connection_button_container =
          (RelativeLayout) itemView18.findViewById(ViewIds.connection_button_container);
        Intrinsics.checkNotNull(connection_button_container, "itemView.connection_button_container");
        // This container must be re-enabled here because the else branch disables it, and the same
        // view may come back recycled.
        connection_button_container.setEnabled(true);
        View itemView19 = holder.itemView;
        Intrinsics.checkNotNull(itemView19, "itemView");
        TextView connection_right_button3 =
          (TextView) itemView19.findViewById(ViewIds.connection_right_button);
        ColorProvider accentColor2 = holder.accentColor;
        if (accentColor2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("accentColor");
          throw null;
        }
        // The accent color replaces the button_text_disabled color that an earlier binding of this
        // view may have set.
        connection_right_button3.setTextColor(accentColor2.getColor());
        View itemView20 = holder.itemView;
        Intrinsics.checkNotNull(itemView20, "itemView");
        TextView connection_right_button4 =
          (TextView) itemView20.findViewById(ViewIds.connection_right_button);
        Intrinsics.checkNotNull(connection_right_button4, "itemView.connection_right_button");
        ViewUtils.setVisible(connection_right_button4);
      } else {
        // Otherwise both handlers are removed and the container is disabled, but the button stays
        // visible with its title in the disabled text color.
        View itemView21 = holder.itemView;
        Intrinsics.checkNotNull(itemView21, "itemView");
        ((CardView) itemView21.findViewById(ViewIds.connection_card)).setOnClickListener(null);
        View itemView22 = holder.itemView;
        Intrinsics.checkNotNull(itemView22, "itemView");
        ((RelativeLayout) itemView22.findViewById(ViewIds.connection_button_container)).setOnClickListener(null);
        View itemView23 = holder.itemView;
        Intrinsics.checkNotNull(itemView23, "itemView");
        RelativeLayout connection_button_container2 =
          (RelativeLayout) itemView23.findViewById(ViewIds.connection_button_container);
        Intrinsics.checkNotNull(connection_button_container2, "itemView.connection_button_container");
        connection_button_container2.setEnabled(false);
        View itemView24 = holder.itemView;
        Intrinsics.checkNotNull(itemView24, "itemView");
        // The color is resolved from resources through the row's own context.
        int titleTextColor = ContextCompat.getColor(itemView24.getContext(), R.color.button_text_disabled);
        View itemView25 = holder.itemView;
        Intrinsics.checkNotNull(itemView25, "itemView");
        TextView connection_right_button5 =
          (TextView) itemView25.findViewById(ViewIds.connection_right_button);
        connection_right_button5.setTextColor(titleTextColor);
        View itemView26 = holder.itemView;
        Intrinsics.checkNotNull(itemView26, "itemView");
        TextView connection_right_button6 =
          (TextView) itemView26.findViewById(ViewIds.connection_right_button);
        Intrinsics.checkNotNull(connection_right_button6, "itemView.connection_right_button");
        ViewUtils.setVisible(connection_right_button6);
      }
    } else {
      View itemView27 = holder.itemView;
      Intrinsics.checkNotNull(itemView27, "itemView");
      TextView connection_right_button7 =
        (TextView) itemView27.findViewById(ViewIds.connection_right_button);
      Intrinsics.checkNotNull(connection_right_button7, "itemView.connection_right_button");
      ViewUtils.setGone(connection_right_button7);
    }
  }

  /**
   * A null parent throws NullPointerException; every holder gets the same listener instance.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    if (viewGroup == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
    return new ConnectionViewHolder(ViewUtils.inflate(viewGroup, R.layout.activity_connections_item,
      false, 2), listener);
  }

  /**
   * A null listener throws NullPointerException; items starts empty, so getItemCount returns 0
   * until a list is assigned.
   */
  public ConnectionsAdapter(ConnectionViewHolder.ConnectionListener receiver) {
    if (receiver == null) {
      Intrinsics.checkNotNullParameter(null, "listener");
      throw null;
    }
    listener = receiver;
    items = new ArrayList<>();
  }
}
