/*
 * No-op placeholder that keeps the enable-wifi poll field non-null initially.
 */
package app.wifi.connect;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
