// Stand-in for the measurement SDK's cached EES config entry (minified name e0_2).
package com.google.android.gms.internal.measurement;

public class e0_2 {
}
