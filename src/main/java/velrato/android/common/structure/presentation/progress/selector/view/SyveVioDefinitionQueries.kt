package velrato.android.common.structure.presentation.progress.selector.view

import app.meltato.db.definition.SyveVioDefinitionRepository
import app.meltato.db.definition.SyveVioDefinitionTable
import rx.Single
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition

// Written for this build: the selector's query for every stored body metric
// definition, in the definitions' own order.
fun SyveVioDefinitionRepository.findAll(): h2.i<List<SyveVioDefinition>> =
    h2.i(Single.OnSubscribe<List<SyveVioDefinition>> { subscriber ->
        val cursor = database.rawQuery("SELECT * FROM " + SyveVioDefinitionTable.getTableName(), null)
        val definitions = ArrayList<SyveVioDefinition>()
        try {
            while (cursor.moveToNext()) {
                definitions.add(mapper.fromCursor(cursor))
            }
        } finally {
            cursor.close()
        }
        subscriber.onSuccess(definitions.sortedBy { it.position })
    })
