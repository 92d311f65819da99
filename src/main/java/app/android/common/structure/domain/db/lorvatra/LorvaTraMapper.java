package app.android.common.structure.domain.db.lorvatra;

import app.lorvatra.db.LorvaTraStore;

/** The food plan store (saveAll, saveForDate) under the name the food plan sync calls it by. */
public class LorvaTraMapper extends LorvaTraStore {
}
