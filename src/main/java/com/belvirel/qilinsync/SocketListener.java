/*
 * Defines a Binder IPC callback interface with two no-argument notifications,
 * authenticationSuccess and socketReconnect. The receiving side subclasses Stub, whose onTransact
 * maps an incoming transaction code to the matching method; the calling side gets a Proxy from
 * asInterface, which packs each call into a Parcel and sends it through the remote IBinder. Both
 * sides share the DESCRIPTOR token and the TRANSACTION_ codes, so they must agree on both. When
 * caller and receiver are in the same process, asInterface hands back the Stub object itself and
 * calls run directly, with no parceling.
 */
package com.belvirel.qilinsync;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SocketListener extends IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.belvirel.qilinsync.SocketListener
    {

        /**
         * Written as the interface token by Proxy, checked by enforceInterface in onTransact, and
         * returned for INTERFACE_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.belvirel.qilinsync.SocketListener";
        /** Construct the stub at attach it to the interface. */
        public Stub()
        {
            // Registering this under DESCRIPTOR makes queryLocalInterface return this object
            // in-process, which is how asInterface avoids wrapping a local object in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.belvirel.qilinsync.SocketListener asInterface(android.os.IBinder obj)
        {
            // A null binder yields null rather than a Proxy around nothing.
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.belvirel.qilinsync.SocketListener)))
            {
                return ((com.belvirel.qilinsync.SocketListener)iin);
            }
            // No local object under DESCRIPTOR means the binder belongs to another process, so
            // calls must go through transact.
            return new com.belvirel.qilinsync.SocketListener.Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // Codes handled here must match the constants the Proxy sends; any other code falls
            // through to the Binder superclass.
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_authenticationSuccess:
                {
                    // Rejects a parcel whose leading token isn't DESCRIPTOR, so a transaction
                    // meant for another interface with the same code number is not run.
                    data.enforceInterface(DESCRIPTOR);
                    this.authenticationSuccess();
                    // Marks the reply as successful so the Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_socketReconnect:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.socketReconnect();
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.belvirel.qilinsync.SocketListener
        {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override public void authenticationSuccess() throws android.os.RemoteException
            {
                // Parcels come from a shared pool; the finally block returns both even when
                // transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call that waits for the reply; readException
                    // then rethrows any exception the remote side recorded.
                    mRemote.transact(Stub.TRANSACTION_authenticationSuccess, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void socketReconnect() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_socketReconnect, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, so reordering or inserting methods
         * changes the numbers and both sides must be rebuilt together.
         */
        static final int TRANSACTION_authenticationSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_socketReconnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void authenticationSuccess() throws android.os.RemoteException;

    public void socketReconnect() throws android.os.RemoteException;
}
