// Stand-in for UMP ConsentInformation (minified name p0_2): a() is canRequestAds.
package g8;

import consent.ConsentState;

public final class p0_2 extends ConsentState {
    public final boolean a() {
        return isSatisfied();
    }
}
