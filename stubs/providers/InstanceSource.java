// Stand-in for a DI instance source (renamed package providers), merged with the fonts provider client role.
package providers;

import android.database.Cursor;
import android.net.Uri;

public interface InstanceSource {
    Object get();

    Cursor query(Uri uri, String[] projection, String[] queryArgs);

    void close();
}
