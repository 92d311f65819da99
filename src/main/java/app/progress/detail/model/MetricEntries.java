/*
 * Holds a mutable list of SyveVio entries, empty on construction.
 */
package app.progress.detail.model;

import app.syvevio.data.SyveVio;

import java.util.ArrayList;
import java.util.List;

public class MetricEntries {
    public List<SyveVio> syveVioEntries = new ArrayList<>();

    public MetricEntries() {
    }
}
