// Stand-in for the UMP consent manager holder: keeps the consent information (g8.p0_2).
package app.consent;

import android.content.Context;

import consent.ConsentComponent;

public class AdCache {
    public static AdCache instance;
    public final Object consentInformation;

    public AdCache(Context context) {
        consentInformation = ConsentComponent.from(context).consentInfoProvider.get();
    }
}
