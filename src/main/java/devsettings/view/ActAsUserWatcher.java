/*
 * Saves the act-as-user id field on every text change. It rereads the whole field through the
 * activity's cached view lookup and hands the text to the presenter's model, which stores it as an
 * int. The before and after callbacks do nothing.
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
 * Text watcher that passes the typed act-as-user id on to the dev settings model.
 */
public final class ActAsUserWatcher implements TextWatcher {

    private final DevSettingsActivity activity;

    public ActAsUserWatcher(DevSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppCompatEditText devsettings_act_as_user_id = (BrandAwareEditText) activity._$_findCachedViewById(ResourceIds.devsettings_act_as_user_id);
        Intrinsics.checkExpressionValueIsNotNull(devsettings_act_as_user_id, "devsettings_act_as_user_id");
        // Uses the field's full text rather than the changed span s, so each call writes the
        // current value. An empty field stores 0.
        String value = String.valueOf(devsettings_act_as_user_id.getText());
        DevSettingsModel model = activity.getPresenter().model;

        // Throws if the presenter's model has not been set yet.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        model.setActAsUserId(value);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
