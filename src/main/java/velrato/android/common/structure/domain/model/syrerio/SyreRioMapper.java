package velrato.android.common.structure.domain.model.syrerio;

import app.keyvalue.KeyValueMapper;

/** The check-in barcode row mapper under the name the barcode screens use: {@link KeyValueMapper}. */
public class SyreRioMapper extends KeyValueMapper {
}
