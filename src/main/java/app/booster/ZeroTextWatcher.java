/*
 * Watches a text field and calls host.launchApp(target) each time the whole text becomes exactly
 * "0". Text such as "00" or " 0" does not match, and the other two callbacks do nothing.
 */
package app.booster;

import android.text.Editable;
import android.text.TextWatcher;

import com.quameza.core.activities.BaseActivity;

public final class ZeroTextWatcher implements TextWatcher {
    public final BaseActivity host;
    public final BaseActivity target;


    public ZeroTextWatcher(BaseActivity baseActivity, BaseActivity targetActivity) {
        this.host = baseActivity;
        this.target = targetActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().equals("0")) {
            this.host.launchApp(this.target);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
