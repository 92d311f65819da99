/*
 * Gives the info container its own way to change the connection switch: it reads the switch's
 * checked state and sets the opposite. The ConnectionSwitchListener that the adapter attached to
 * that switch then carries the change to the presenter.
 */
package connection.overview.adapter;

import android.view.View;
import android.widget.CompoundButton;

import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;

import kotlin.jvm.internal.Intrinsics;

/** Toggles the connection switch when the info area is clicked. */
public final class InfoClickListener
  implements View.OnClickListener {
  public final ConnectionViewHolder holder;

  @Override public final void onClick(View view) {
    BrandAwareSwitch connection_switch;
    View itemView = holder.itemView;
    Intrinsics.checkNotNull(itemView, "itemView");
    connection_switch = (BrandAwareSwitch) itemView.findViewById(ViewIds.connection_switch);
    Intrinsics.checkNotNull(connection_switch, "itemView.connection_switch");
    View itemView2 = holder.itemView;
    Intrinsics.checkNotNull(itemView2, "itemView");
    CompoundButton connection_switch2 =
      (BrandAwareSwitch) itemView2.findViewById(ViewIds.connection_switch);
    Intrinsics.checkNotNull(connection_switch2, "itemView.connection_switch");
    // Example: a checked switch becomes unchecked and onSwitchChanged receives false; both lookups
    // find the same switch in itemView.
    connection_switch.setChecked(!connection_switch2.isChecked());
  }

  public InfoClickListener(ConnectionViewHolder receiver) { holder = receiver; }
}
