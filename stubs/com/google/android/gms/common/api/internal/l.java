// Stand-in for a Play services API call (minified name l).
package com.google.android.gms.common.api.internal;

public class l {
}
