// Stand-in for Play Core AppUpdateManager.
package appupdate;

public interface UpdateManager {
}
