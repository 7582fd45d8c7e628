/*
 * Filters EditAppList's app list again on every text change, passing the whole current text, which
 * is an empty string when the box is cleared.
 */
package app.booster;

import android.text.Editable;
import android.text.TextWatcher;

import com.quameza.core.activities.EditAppList;

public final class SearchTextWatcher implements TextWatcher {
    public final EditAppList activity;


    public SearchTextWatcher(EditAppList editAppList) {
        this.activity = editAppList;
    }

    /**
     * Only onTextChanged acts; this callback and beforeTextChanged are left empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.filterApps(charSequence.toString());
    }
}
