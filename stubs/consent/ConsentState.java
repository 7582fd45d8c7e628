// Stand-in for UMP ConsentInformation: answers "consent obtained / not required" from ConsentState.obtained.
package consent;

public class ConsentState {
    /** Consent obtained or not required; system property consent.obtained, default true. Tests may set it. */
    public static volatile boolean obtained = Boolean.parseBoolean(System.getProperty("consent.obtained", "true"));

    public boolean isSatisfied() {
        return obtained;
    }
}
