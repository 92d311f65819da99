/*
 * Holds the coach sync dependencies, and sync() wraps a BlockingCallAction that keeps a reference
 * to this task, so fields assigned after sync() is called are still visible through that
 * reference.
 */
package app.sync.coroutine;

import app.elritec.db.ElriTecRepository;
import app.sync.task.SyncTask;

import h2.i;

public final class CoachSyncTask extends SyncTask {
   public ElriTecRepository elriTec;
   public velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures appFeatures;
   /** Set by the workout component (IntercomAppComponent). */
   public app.sync.tasks.coach.CoachPlanDownload download;
   public app.sync.tasks.coach.CoachPlanUpload upload;

   public i<Number> sync() {
      BlockingCallAction blockingCall = new BlockingCallAction<>(this);
      i single = new i<>(blockingCall);
      return single;
   }
}
