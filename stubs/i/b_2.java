// Stand-in for AndroidX ActivityResultContracts (minified name b_2); kind 1 is StartActivityForResult.
package i;

import android.content.Context;
import android.content.Intent;

import activityresult.ActivityResult;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
