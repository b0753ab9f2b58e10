/*
 * Defines a Binder IPC contract with one call, getDaemonName, and its two ends. asInterface takes
 * an IBinder and returns the in-process object if one is registered under DESCRIPTOR; otherwise it
 * wraps the binder in a Proxy. The Proxy writes the interface token, transacts
 * TRANSACTION_getDaemonName, then reads an exception marker and a string. On the receiving side,
 * Stub.onTransact checks the token, calls the subclass's getDaemonName and writes the same two
 * items in the same order.
 */
package com.belvirel.daemon;

public interface DaemonInterface extends android.os.IInterface {

    /**
     * 获取守护进程名称
     *
     * @return 守护进程名称
     */
    public java.lang.String getDaemonName() throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub.
     */
    public static abstract class Stub extends android.os.Binder implements com.belvirel.daemon.DaemonInterface {
        private static final java.lang.String DESCRIPTOR = "com.belvirel.daemon.DaemonInterface";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object, so callers in the same process skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.belvirel.daemon.DaemonInterface interface,
         * generating a proxy if needed.
         */
        public static com.belvirel.daemon.DaemonInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.belvirel.daemon.DaemonInterface))) {
                return ((com.belvirel.daemon.DaemonInterface) iin);
            }
            return new com.belvirel.daemon.DaemonInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // This code is answered with the descriptor alone and no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getDaemonName: {
                    // Throws SecurityException if the incoming token differs from DESCRIPTOR, so
                    // the Proxy must write the token before anything else.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _result = this.getDaemonName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.belvirel.daemon.DaemonInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public java.lang.String getDaemonName() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDaemonName, _data, _reply, 0);
                    // Rethrows any exception the remote side recorded. It must come before
                    // readString because the stub writes the marker first.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Both ends must agree on this code: the Proxy sends it and onTransact switches on it.
         */
        static final int TRANSACTION_getDaemonName = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
