/*
 * Handles a tap on one grid row. It fetches the app at the stored position from the adapter and,
 * when both the adapter's host and the app exist, starts an activity with the app's package name
 * and name as extras.
 */
package app.ui.apps;

import android.content.Intent;
import android.view.View;

import com.quameza.core.activities.MainActivity;

import model.AppInfo;

/**
 * Listens to the clicks of App Grid View Items.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public AppItemClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final AppGridAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AppPickerHost host = adapter.listener;
        if (host != null) {
            AppInfo info = adapter.getItem(position);
            if (info != null) {
                start(host, info);
            }
        }
    }

    /**
     * Starts the activity class held by {@link MainActivity} for the given app.
     */
    private void start(AppPickerHost host, AppInfo info) {
        // The cast requires the host to be a MainActivity; any other AppPickerHost throws
        // ClassCastException here.
        final MainActivity activity = (MainActivity) host;

        Intent intent = new Intent(activity.self, activity.resultActivity);
        intent.putExtra("packageName", info.packageName);
        intent.putExtra("appName", info.name);

        activity.startActivity(intent);
    }
}
