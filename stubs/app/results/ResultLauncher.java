// Stand-in for AndroidX ActivityResultLauncher under a renamed name.
package app.results;

import android.app.Activity;
import android.content.Intent;

import i.b_2;

public class ResultLauncher extends h.c_2 {
    public ResultLauncher(Activity activity, int requestCode, b_2 contract) {
        super(activity, requestCode, contract);
    }

    public void launch(Intent input) {
        a(input);
    }
}
