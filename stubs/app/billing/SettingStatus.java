// Stand-in for the measurement SDK consent setting status.
package app.billing;

public enum SettingStatus {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    SettingStatus(char code) {
        this.code = code;
    }
}
