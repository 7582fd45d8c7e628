// Stand-in for AndroidX ProfileInstaller.DiagnosticsCallback.
package profile;

public interface ProfileInstallCallback {
    void onResultReceived(int code, Object data);

    void logCompressedProfile();
}
