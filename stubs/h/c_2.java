// Stand-in for AndroidX ActivityResultLauncher (minified name c_2): a(input) starts the activity for a result.
package h;

import android.app.Activity;

import i.b_2;

public class c_2 {
    public final Activity activity;
    public final int requestCode;
    public final b_2 contract;

    public c_2(Activity activity, int requestCode, b_2 contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void a(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
