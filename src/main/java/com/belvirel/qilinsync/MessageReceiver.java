/*
 * Defines a single binder call and both ends of it. Stub turns incoming transactions into
 * onMessageReceived calls on the implementation, Proxy turns calls into transactions on a remote
 * binder, and asInterface picks between them. Both ends must agree on DESCRIPTOR and the
 * transaction code. A snapshot travels as an int flag, followed by its parcel contents when the
 * flag is nonzero.
 */
package com.belvirel.qilinsync;

/**
 * Binder interface through which SocketService hands each data change (a DataSnapshot) back to the
 * app side; each call is a synchronous transaction.
 */
public interface MessageReceiver extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.belvirel.qilinsync.MessageReceiver
    {
        /**
         * Written as the token of every call and checked by enforceInterface, so the string must
         * be the same in both processes.
         */
        private static final java.lang.String DESCRIPTOR = "com.belvirel.qilinsync.MessageReceiver";

        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in this process
            // finds it.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static com.belvirel.qilinsync.MessageReceiver asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            // In the same process the local object is returned and calls skip parceling; otherwise
            // a Proxy wraps the binder.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.belvirel.qilinsync.MessageReceiver)))
            {
                return ((com.belvirel.qilinsync.MessageReceiver)iin);
            }
            return new com.belvirel.qilinsync.MessageReceiver.Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code)
            {
                // Answers a descriptor query from the binder framework.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMessageReceived:
                {
                    data.enforceInterface(DESCRIPTOR);
                    com.belvirel.qilinsync.bean.DataSnapshot _arg0;
                    // Mirrors Proxy: 0 means a null snapshot, and any other value means a
                    // DataSnapshot follows.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = com.belvirel.qilinsync.bean.DataSnapshot.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    this.onMessageReceived(_arg0);
                    // Tells the caller the call succeeded; Proxy's readException checks this.
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.belvirel.qilinsync.MessageReceiver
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

            @Override public void onMessageReceived(com.belvirel.qilinsync.bean.DataSnapshot snapshot) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((snapshot != null))
                    {
                        _data.writeInt(1);
                        snapshot.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call: the caller blocks until the other side has
                    // run onMessageReceived and replied.
                    mRemote.transact(Stub.TRANSACTION_onMessageReceived, _data, _reply, 0);
                    // Rethrows on this side any exception the other side wrote into the reply.
                    _reply.readException();
                }
                finally
                {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, so both sides need the same numbering.
         */
        static final int TRANSACTION_onMessageReceived = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onMessageReceived(com.belvirel.qilinsync.bean.DataSnapshot snapshot) throws android.os.RemoteException;
}
