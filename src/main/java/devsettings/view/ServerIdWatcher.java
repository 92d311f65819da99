/*
 * Saves the test server id field into the dev settings model after every edit. It reads the field
 * through the activity's cached view lookup and reaches the model through the activity's
 * presenter. Only onTextChanged does any work.
 */
package devsettings.view;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources.ResourceIds;

import devsettings.model.DevSettingsModel;

import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text watcher that passes the typed test server id on to the dev settings model.
 */
public final class ServerIdWatcher implements TextWatcher{

    private final DevSettingsActivity activity;

    public ServerIdWatcher(DevSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppCompatEditText devsettings_server_id = (BrandAwareEditText) activity._$_findCachedViewById(ResourceIds.devsettings_server_id);
        Intrinsics.checkExpressionValueIsNotNull(devsettings_server_id, "devsettings_server_id");
        // Takes the field's whole current text, not just the changed span, so the stored id
        // matches what is shown. Clearing the field stores an empty string.
        String value = String.valueOf(devsettings_server_id.getText());
        DevSettingsModel model = activity.getPresenter().model;

        // Throws if the presenter's model has not been set yet.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        model.setTestServerId(value);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
