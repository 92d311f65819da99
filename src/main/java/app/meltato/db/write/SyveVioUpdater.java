/*
 * A SyveVioWriter subclass that adds only a constructor; it is the type SyveVioWriter's cast
 * expects.
 */
package app.meltato.db.write;

import app.syvevio.data.SyveVio;

import java.util.List;

public class SyveVioUpdater extends SyveVioWriter {

    public SyveVioUpdater(List<SyveVio> items) {
        super(items);
    }
}
