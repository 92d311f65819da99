package app.ui.syvevio.dialog;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a single method that always throws, so any call to selectSyveVio fails at runtime.
 */
public class SyveVioDefinitionHandler {

    public void selectSyveVio(SyveVioDefinition definition, Function1<? super SyveVioDefinition, Unit> onClickListener) {
        throw null;
    }
}
