/*
 * Fills a row's updated-at label with the formatted last-sync time. The adapter posts it through
 * ViewUtils.postDelayed with a 1000 ms delay, so it reads the holder's item when it runs, not when
 * it was posted.
 */
package connection.overview.adapter;

import android.view.View;
import android.widget.TextView;

import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shows the item's last sync time in the updated-at label. */
public final class UpdatedAtUpdater extends Lambda<Unit>
  implements Function0<Unit> {
  public final ConnectionViewHolder holder;

  public UpdatedAtUpdater(ConnectionViewHolder receiver) {
    // Arity 0 matches Function0.
    super(0);
    holder = receiver;
  }

  @Override public Unit invoke() {
    // A null timestamp at run time throws NullPointerException, for instance when the row was
    // rebound to an item without one before the delay ended.
    Timestamp localTimestamp = ConnectionViewHolder.getItem(holder).getDevice();
    if (localTimestamp == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    Intrinsics.checkNotNull(localTimestamp, "item.lastSync!!");
    long l = localTimestamp.getMillis();
    String updatedAtText = holder.formatTime(l);
    View itemView = holder.itemView;
    Intrinsics.checkNotNull(itemView, "itemView");
    TextView connection_updated_at =
      (TextView) itemView.findViewById(ViewIds.connection_updated_at);
    Intrinsics.checkNotNull(connection_updated_at, "itemView.connection_updated_at");
    connection_updated_at.setText(updatedAtText);
    return Unit.INSTANCE;
  }
}
