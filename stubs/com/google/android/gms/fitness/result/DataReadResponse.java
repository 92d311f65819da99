// Stand-in for Google Fit's com.google.android.gms.fitness.result.DataReadResponse (Google Maven only): a Response around a DataReadResult.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Response;

public class DataReadResponse extends Response<DataReadResult> {
}
