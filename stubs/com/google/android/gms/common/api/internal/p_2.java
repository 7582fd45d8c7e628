// Stand-in for the Play services connection manager of one API client (minified name p_2).
package com.google.android.gms.common.api.internal;

import common.BaseServiceClient;
import connection.ConnectionStatus;

public final class p_2 {
    public final BaseServiceClient b;
    public ConnectionStatus lastResult;

    public p_2(BaseServiceClient client) {
        this.b = client;
    }

    public void e() {
        b.connect();
    }

    public void d(ConnectionStatus result) {
        lastResult = result;
        b.disconnect("Connection failed: " + result.statusCode);
    }
}
