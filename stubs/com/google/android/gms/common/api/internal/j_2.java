// Stand-in for Play services RemoteCall (minified name j_2): runs a call on a client and completes a task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface j_2<A, B> {
    void accept(A client, B source) throws RemoteException;
}
