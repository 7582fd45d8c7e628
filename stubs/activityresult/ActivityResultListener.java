// Stand-in for AndroidX ActivityResultCallback under its renamed package.
package activityresult;

public interface ActivityResultListener extends androidx.activity.result.ActivityResultCallback {
}
