// Stand-in for Play Services Vision's com.google.android.gms.vision.barcode.Barcode (Google Maven only): format, displayValue.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public int format;
    public String displayValue;
}
