// Stand-in for Google Fit's com.google.android.gms.fitness.HistoryApi (Google Maven only).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

/**
 * Only readData here; the public HistoryApi declares more calls.
 */
public interface HistoryApi {
    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
