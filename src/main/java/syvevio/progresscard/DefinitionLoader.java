/*
 * Resolves the definition for a requested type when the Single is subscribed. It asks the owner's
 * definition repository for the type; on a miss it logs the bad type and looks up "weight"
 * instead. The result is emitted once through onSuccess, and if the "weight" lookup also returns
 * null, the subscriber receives null.
 */
package syvevio.progresscard;

import app.workout.model.DataUtils;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import rx.Single;
import rx.SingleSubscriber;

public final class DefinitionLoader<T> implements Single.OnSubscribe<SyveVioDefinition> {
    public final ProgressCardModel owner;
    public final String syveVioType;

    public DefinitionLoader(ProgressCardModel progressCardModel, String str) {
        this.owner = progressCardModel;
        this.syveVioType = str;
    }

    @Override
    public void call(SingleSubscriber<? super SyveVioDefinition> singleSubscriber) {
        SyveVioDefinition itemByType = this.owner.getSyveVioDefinitionDataMapper().findByType(this.syveVioType);
        if (itemByType == null) {
            // Unknown types fall back to the weight definition
            StringBuilder message = new StringBuilder("Invalid selected syvevio type : ");
            message.append(this.syveVioType);
            DataUtils.logError(message.toString());
            itemByType = this.owner.getSyveVioDefinitionDataMapper().findByType("weight");
        }
        singleSubscriber.onSuccess(itemByType);
    }
}
