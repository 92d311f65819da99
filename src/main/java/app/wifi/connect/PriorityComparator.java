/*
 * Orders saved wifi configurations by ascending priority by subtracting priorities, so that
 * priorities can be renumbered in their existing order when they near the limit.
 */
package app.wifi.connect;

import android.net.wifi.WifiConfiguration;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator<>();

    @Override
    public int compare(Object first, Object second) {
        WifiConfiguration lhs = (WifiConfiguration) first;
        WifiConfiguration rhs = (WifiConfiguration) second;
        return lhs.priority - rhs.priority;
    }
}
