/*
 * Tells the list's diffing which install entries match between an old list and a new one. Both the
 * identity check and the contents check compare only the install ids, so an entry whose other
 * fields change but whose id stays the same is not seen as changed and its row is not redrawn.
 */
package app.ui.dialog.itempicker;

import androidx.recyclerview.widget.DiffUtil;

import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {

        InstallAvailableForSwapJsonModel oldItem2 = (InstallAvailableForSwapJsonModel) oldItem;
        InstallAvailableForSwapJsonModel newItem2 = (InstallAvailableForSwapJsonModel) newItem;

        // A null old or new item ends the call with a null-parameter exception naming that
        // argument, rather than returning false.
        if (oldItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        // areEqual also treats two null ids as equal.
        return Intrinsics.areEqual((Object) oldItem2.getInstallId(), (Object) newItem2.getInstallId());
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        InstallAvailableForSwapJsonModel oldItem2 = (InstallAvailableForSwapJsonModel) oldItem;
        InstallAvailableForSwapJsonModel newItem2 = (InstallAvailableForSwapJsonModel) newItem;

        if (oldItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        return Intrinsics.areEqual((Object) oldItem2.getInstallId(), (Object) newItem2.getInstallId());
    }
}
