// Stand-in for the measurement SDK consent status codes (char to status).
package app.billing;

public final class SettingStatuses {
    private SettingStatuses() {}

    public static SettingStatus fromCode(char code) {
        for (SettingStatus status : SettingStatus.values()) {
            if (status.code == code) return status;
        }
        return SettingStatus.UNINITIALIZED;
    }
}
