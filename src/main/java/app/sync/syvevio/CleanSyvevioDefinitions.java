package app.sync.syvevio;

import app.meltato.db.definition.SyveVioDefinitionRepository;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the syvevio definitions.
 */
public class CleanSyvevioDefinitions extends CleanJob {
    public SyveVioDefinitionRepository syvevioRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        // The action reports to the subscriber under the syvevio definition sync type.
        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean syvevio definitions", SyncType.SYVEVIO_DEFINITION);

        // Recreates the default definitions rather than deleting them.
        CommonUtils.run(syvevioRepository.createDefaults(), defaultResultSubscriber);
    }
}
