/*
 * Reacts to the only-games checkbox: it stores the choice on EditAppList and in its "onlyGames"
 * flag, switches the search hint, and refreshes the list.
 */
package app.booster;

import android.widget.CompoundButton;

import com.quameza.core.activities.EditAppList;
import com.quameza.gfx.R;

public final class OnlyGamesCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EditAppList activity;


    public OnlyGamesCheckListener(EditAppList editAppList) {
        this.activity = editAppList;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.activity.onlyGames = checked;
        this.activity.putFlag("onlyGames", checked);
        this.activity.searchBox.setHint(this.activity.getString(checked ? R.string.search_game : R.string.search_app));
        // A non-empty query is filtered again under the new mode; an empty one falls back to
        // showCurrentList.
        if (this.activity.searchBox.getText().length() > 0) {
            this.activity.filterApps(this.activity.searchBox.getText().toString());
        } else {
            this.activity.showCurrentList();
        }
    }
}
