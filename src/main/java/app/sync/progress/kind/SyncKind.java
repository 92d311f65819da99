package app.sync.progress.kind;

import java.util.Locale;

/**
 * The kinds of synced data whose last sync time is kept; the key names the stored timestamp the
 * way SyncType keys do.
 */
public enum SyncKind {
    NOTIFICATION;

    public String getKey() {
        return "sync." + name().toLowerCase(Locale.ENGLISH);
    }
}
