/*
 * Contract for one row of the connection list: which device it refers to, its icon, title,
 * description and status resources, and its switch and connection state.
 */
package connection.list.model;

import androidx.annotation.Nullable;

import app.fitness.units.Timestamp;

public interface ConnectionListItem {
    @Nullable
    Timestamp getDevice();
    int getIconResId();
    int getPosition();
    boolean isEnabled();
    boolean isConnectable();

    int getTitleResId();
    int getDescriptionResId();
    int getStatusResId();

    boolean isSwitchVisible();

    boolean isConnected();

}
