/*
 * Shows a searchable list of either all apps or only games, with a progress bar up while the lists
 * load in the background. onCreate reads the whitelist extra and the stored "onlyGames" flag,
 * builds the views, and hands this activity to the radio-button, search and delete listeners,
 * which call back into it. showCurrentList and filterApps both choose gameList or appList from
 * onlyGames and pass the result to updateAdapter. updateAdapter refills the one attached adapter
 * in place. The shared state is onlyGames, the two lists and the adapter.
 */
package com.quameza.core.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.core.app.AppRunnable;

import app.booster.DialogClickListener;
import app.booster.OnlyGamesCheckListener;
import app.booster.SearchTextWatcher;
import model.AppInfo;

import com.quameza.gfx.R;

import java.util.ArrayList;

import app.ui.apps.AppListAdapter;

public class EditAppList extends BaseActivity {
    public ListView listView;
    public EditText searchBox;
    /**
     * Chooses gameList over appList in both showCurrentList and filterApps, so flipping it without
     * refreshing leaves the old list on screen.
     */
    public boolean onlyGames;
    public boolean whitelistMode; // Read from the "editForWhitelist" extra and passed to the adapter
    public ArrayList selectedItems;
    public ProgressBar progressBar2;

    /**
     * Both lists are empty, non-null ArrayLists once onCreate has run; the null guards in
     * showCurrentList and filterApps only matter for calls made before that point.
     */
    public ArrayList gameList;
    public ArrayList appList;
    public AppListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_game);

        // getExtras is null when the activity is started without extras, so both checks are
        // needed; whitelistMode then keeps its default of false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            whitelistMode = getIntent().getExtras().getBoolean("editForWhitelist", false);
        }

        searchBox = findViewById(R.id.editTextBox);
        listView = findViewById(R.id.appListView);
        RadioButton rbGame = findViewById(R.id.rb_game);
        progressBar2 = findViewById(R.id.progressBar2);

        ImageButton deleteButton = findViewById(R.id.delete);

        // The same flag drives both the search hint and the radio button, so the two start out in
        // agreement.
        onlyGames = getFlag("onlyGames");
        searchBox.setHint(getString(onlyGames ? R.string.search_game : R.string.search_app));
        rbGame.setChecked(onlyGames);

        // Initialize adapter with empty list initially
        adapter = new AppListAdapter(this, new ArrayList<>(), whitelistMode);
        listView.setAdapter(adapter);

        rbGame.setOnCheckedChangeListener(new OnlyGamesCheckListener(this));
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
        deleteButton.setOnClickListener(new DialogClickListener(this, 0));

        // Each onCreate replaces these with new empty lists, so anything held from a previous
        // instance is not reused.
        selectedItems = new ArrayList<>();
        appList = new ArrayList<>();
        gameList = new ArrayList<>();

        // From here the list stays hidden and the progress bar stays visible; no method in this
        // class swaps them back.
        progressBar2.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        // Loads the app lists in the background
        Thread loadAppsThread = new Thread(new AppRunnable(this, 14));
        loadAppsThread.start();
    }


    /**
     * Reapplies the game/app choice without any search filter; before the lists exist it shows an
     * empty list instead of failing.
     */
    public final void showCurrentList() {
        if (gameList == null || appList == null) {
            Log.w("EditAppList", "setAdapterData called before app lists were initialized.");
            updateAdapter(new ArrayList<>());
            return;
        }
        // Determine the list to display based on the 'onlyGames' flag
        ArrayList listToShow = onlyGames ? gameList : appList;
        updateAdapter(listToShow);
    }

    /**
     * Changes the contents of the existing adapter's items, not the adapter itself, so the
     * ListView keeps the same adapter and a single notifyDataSetChanged redraws it. A null
     * argument is treated as an empty list in both branches.
     */
    public final void updateAdapter(ArrayList filteredList) {
        if (adapter != null) {
            if (filteredList == null) {
                filteredList = new ArrayList<>(); // Ensure not null
            }
            adapter.items.clear(); // Clear existing items
            adapter.items.addAll(filteredList);
            adapter.notifyDataSetChanged(); // Notify adapter of data change
        } else {
            Log.e("EditAppList", "Adapter is null in updateAdapterWithList. Initializing a new one.");
            // Fallback when no adapter exists yet: a new adapter is built from the list and
            // attached to the ListView.
            adapter = new AppListAdapter(this, filteredList == null ? new ArrayList<>() : filteredList, whitelistMode);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Filters by a case-insensitive substring match on the app name. For example, query " Cl "
     * becomes "cl" and matches "Clash" and "Uncle". A blank or null query shows the whole current
     * list, including apps whose name is null; a non-blank query skips those apps.
     */
    public final void filterApps(String query) {
        if (gameList == null || appList == null) {
            Log.w("EditAppList", "Search attempted before app lists were initialized.");
            updateAdapter(new ArrayList<>());
            return;
        }

        // Determine the base list based on the current 'onlyGames' state
        ArrayList baseList = onlyGames ? gameList : appList;
        ArrayList filteredList = new ArrayList<>();

        if (query == null || query.trim().isEmpty()) {
            // If query is empty, show the full list for the current 'onlyGames' state
            filteredList.addAll(baseList);
        } else {
            String queryLower = query.toLowerCase().trim();
            for (Object obj : baseList) {
                // Every element is cast to AppInfo, so the lists must hold only AppInfo objects or
                // a ClassCastException is thrown.
                AppInfo app = (AppInfo) obj;
                if (app.name != null && app.name.toLowerCase().contains(queryLower)) {
                    filteredList.add(app);
                }
            }
        }
        updateAdapter(filteredList); // Update UI with the filtered list
    }
}
