// Stand-in for the Play services binder proxy base (minified name x_2): obtains parcels and transacts on the remote binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class x_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public x_2(IBinder remote, String descriptor, int unused) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    public final Parcel Q() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(c);
        return parcel;
    }

    public final void G0(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel o(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
