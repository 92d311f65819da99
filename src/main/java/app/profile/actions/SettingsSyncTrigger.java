/*
 * Rx mapping step that ignores its input, asks the owning interactor's syncCommander to start a
 * settings sync, and emits TRUE.
 */
package app.profile.actions;

import app.sync.SyncLauncher;

import rx.functions.Func1;

import velrato.android.common.structure.domain.sync.SyncService;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSyncTrigger<T, R> implements Func1<T, R> {
  public final ProfileUpdateInteractor owner;

  @Override
  public Object call(Object o) {
    SyncLauncher syncLauncher = owner.syncCommander;
    if (syncLauncher != null) {
      syncLauncher.startSync(SyncService.SyncType.SETTINGS_SYNC);
      return Boolean.TRUE;
    }
    // Reached only when syncCommander is null; this helper throws
    // UninitializedPropertyAccessException naming the field.
    Intrinsics.throwUninitializedPropertyAccessException("syncCommander");
    throw null;
  }

  public SettingsSyncTrigger(ProfileUpdateInteractor owner) {
    this.owner = owner;
  }
}
