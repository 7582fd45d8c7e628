// Stand-in for a Play Billing internal type (minified name a_2).
package com.google.android.gms.internal.play_billing;

public class a_2 {
}
