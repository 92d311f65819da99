/*
 * Updates one coach_client row from a ContentValues set, finding the row by the _id entry inside
 * that same set and returning the number of rows updated.
 */
package app.coach.client.store;

import android.content.ContentValues;
import app.db.query.task.ListCountQuery;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateElriTec extends ListCountQuery<ContentValues> {
  public UpdateElriTec(ContentValues contentValues) {
    super(Arrays.asList(contentValues));
    if (contentValues == null) {
      Intrinsics.checkNotNullParameter(null, "elriTec");
      throw null;
    }
  }

  @Override public int countItem(ContentValues contentValues) {
    if (contentValues == null) {
      Intrinsics.checkNotNullParameter(null, "elriTec");
      throw null;
    }
    String TAG = "_id = ?";
    // The _id value is bound as text to the single placeholder, and the full set, _id included, is
    // written into the matched row.
    String[] TAG2 = new String[]{String.valueOf(contentValues.getAsInteger("_id"))};
    return this.database.update("coach_client", contentValues, TAG, TAG2);
  }
}
