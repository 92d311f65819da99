package app.ui.dialog.itempicker;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.base.CancelDialog;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.domain.api.access.limiteddevice.InstallAvailableForSwapJsonModel;
import velrato.android.common.structure.domain.api.access.limiteddevice.LimitedDeviceListJsonModel;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0001\u0015B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\b\u0010\u000f\u001a\u00020\u0010H\u0014J\b\u0010\u0011\u001a\u00020\u0012H\u0002J\b\u0010\u0013\u001a\u00020\u0012H\u0014J\b\u0010\u0014\u001a\u00020\u0012H\u0002R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0016", d2={"Ldigifit/android/virtuagym/structure/presentation/widget/dialog/limiteddevicelogin/LimitedDeviceItemPickerDialog;",
        "Ldigifit/android/common/ui/dialog/base/CancelDialog;",
        "context", "Landroid/content/Context;",
        "message", "", "limitedDeviceListJsonModel", "Ldigifit/android/common/structure/domain/api/access/limiteddevice/LimitedDeviceListJsonModel;",
        "itemClickListener", "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/limiteddevicelogin/LimitedDeviceItemPickerDialog$OnListItemClickedListener;",
        "(Landroid/content/Context;Ljava/lang/String;Ldigifit/android/common/structure/domain/api/access/limiteddevice/LimitedDeviceListJsonModel;Ldigifit/android/virtuagym/structure/presentation/widget/dialog/limiteddevicelogin/LimitedDeviceItemPickerDialog$OnListItemClickedListener;)V",
        "adapter", "Ldigifit/android/virtuagym/structure/presentation/widget/dialog/limiteddevicelogin/LimitedDeviceItemAdapter;",
        "getMessage", "()Ljava/lang/String;", "getContentLayoutResId", "", "initList", "", "onViewCreated",
        "setMessage", "OnListItemClickedListener", "app-fitness_cmaRelease"}, k=1, mv={1, 1, 15})
public final class LimitedDeviceItemPickerDialog extends CancelDialog {
    public LimitedDeviceItemAdapter adapter;
   public final String message;
   public final LimitedDeviceListJsonModel deviceList;
   public final OnListItemClickedListener itemClickListener;

    public interface OnListItemClickedListener {

        void onItemClicked(InstallAvailableForSwapJsonModel device);
    }

   public LimitedDeviceItemPickerDialog(Context context, String message, LimitedDeviceListJsonModel limitedDeviceListJsonModel, OnListItemClickedListener itemClickListener) {
      super(context);

      if(context == null) {
          Intrinsics.checkNotNullParameter(null, "context");
          throw null;
      }

      if(message == null) {
          Intrinsics.checkNotNullParameter(null, "message");
          throw null;
      }

      if(limitedDeviceListJsonModel == null) {
          Intrinsics.checkNotNullParameter(null, "limitedDeviceListJsonModel");
          throw null;
      }

      if(itemClickListener == null) {
          Intrinsics.checkNotNullParameter(null, "itemClickListener");
          throw null;
      }

      this.message = message;
      this.deviceList = limitedDeviceListJsonModel;
      this.itemClickListener = itemClickListener;
   }

    @Override
    public void bindViews() {
        TextView statusMessage = (TextView)this.findViewById(ViewIds.status_message);
        Intrinsics.checkExpressionValueIsNotNull(statusMessage, "status_message");
        statusMessage.setText(this.message);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        RecyclerView listView = (RecyclerView)this.findViewById(ViewIds.device_scanner_list);
        listView.setLayoutManager(layoutManager);
        this.adapter = new LimitedDeviceItemAdapter(this.itemClickListener);
        LimitedDeviceItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        List installs = this.deviceList.getInstalls();
        itemAdapter.submitList(installs);
        itemAdapter = this.adapter;
        if(itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            listView.setAdapter(itemAdapter);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_limited_login_device_picker;
    }
}
