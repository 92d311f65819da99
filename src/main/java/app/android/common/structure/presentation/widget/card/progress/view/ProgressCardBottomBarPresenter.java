package app.android.common.structure.presentation.widget.card.progress.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Written from its caller (ProgressCardPresenter): the card's bottom bar hands the chosen metric on to log a value. */
public class ProgressCardBottomBarPresenter {

    public void selectSyveVio(SyveVioDefinition definition, Function1<? super SyveVioDefinition, Unit> onSelected) {
        onSelected.invoke(definition);
    }
}
