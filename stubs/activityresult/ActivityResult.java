// Stand-in for AndroidX ActivityResult under its renamed package; the contract i.b_2 produces it.
package activityresult;

import android.content.Intent;

public class ActivityResult extends androidx.activity.result.ActivityResult {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
