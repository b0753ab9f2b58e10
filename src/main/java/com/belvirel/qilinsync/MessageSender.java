/*
 * Carries six service calls across a binder as numbered transactions. A caller gets its object
 * from asInterface: inside the service's own process that is the Stub itself, so calls run
 * directly. In any other process it is a Proxy, which writes the interface token and each argument
 * into a Parcel, sends it with transact and rethrows any exception the service wrote back. The
 * Stub's onTransact checks the token, reads the arguments in the same order, calls the matching
 * abstract method and writes an empty success reply. Nothing in the parcel labels the fields, so
 * for each call the Proxy's write order and the Stub's read order must stay identical.
 */
package com.belvirel.qilinsync;

/**
 * Binder interface through which the app side commands SocketService: connect, authenticate,
 * send to a node, register an offline event and (un)register the MessageReceiver that gets the
 * data changes. Each call is a synchronous transaction.
 */
public interface MessageSender extends android.os.IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends android.os.Binder implements com.belvirel.qilinsync.MessageSender
    {
        /**
         * Interface token that is written first in every request and checked by enforceInterface.
         * Both sides must use the same string, or enforceInterface throws a SecurityException and
         * the call is refused.
         */
        private static final java.lang.String DESCRIPTOR = "com.belvirel.qilinsync.MessageSender";

        public Stub()
        {
            // Registers this object under the descriptor, so queryLocalInterface on this binder
            // returns it; that is how asInterface skips the Proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. If the binder lives in this process and carries a
         * MessageSender, that object is returned as is; otherwise every call goes through a new
         * Proxy that wraps the binder.
         */
        public static com.belvirel.qilinsync.MessageSender asInterface(android.os.IBinder obj)
        {
            if ((obj == null))
            {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.belvirel.qilinsync.MessageSender)))
            {
                return ((com.belvirel.qilinsync.MessageSender)iin);
            }
            return new com.belvirel.qilinsync.MessageSender.Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        /**
         * Runs on a binder thread of the service process. Each handled case returns true after
         * writeNoException, so the Proxy's readException finds no error. Codes not listed here
         * fall through to Binder's default handling.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            java.lang.ClassLoader cl = this.getClass().getClassLoader();
            switch (code)
            {
                // Answers a query for the interface name with the descriptor, without a token
                // check.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendText:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    // readHashMap resolves value classes through this class's loader, and each
                    // transaction yields a fresh HashMap.
                    java.util.Map _arg2 = data.readHashMap(cl);
                    this.sendText(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerOfflineEvent:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    java.util.Map _arg2 = data.readHashMap(cl);
                    this.registerOfflineEvent(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startConnectSocket:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    java.lang.String _arg2 = data.readString();
                    java.lang.String _arg3 = data.readString();
                    // A null binder comes back as a null listener; otherwise asInterface wraps the
                    // caller's SocketListener so the service can call it back later.
                    com.belvirel.qilinsync.SocketListener _arg4 = com.belvirel.qilinsync.SocketListener.Stub.asInterface(data.readStrongBinder());
                    this.startConnectSocket(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerAction:
                {
                    data.enforceInterface(DESCRIPTOR);
                    com.belvirel.qilinsync.MessageReceiver _arg0 = com.belvirel.qilinsync.MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.registerAction(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterAction:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // Across processes each call yields a new Proxy, so two calls with the same
                    // receiver give different wrapper objects here. The receiver's identity is
                    // carried by asBinder(), not by the wrapper.
                    com.belvirel.qilinsync.MessageReceiver _arg0 = com.belvirel.qilinsync.MessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.unRegisterAction(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_authorization:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0 = data.readString();
                    java.lang.String _arg1 = data.readString();
                    this.authorization(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side object that holds the remote binder. Every method follows the same sequence:
         * obtain two parcels, write, transact, read the exception, recycle.
         */
        private static class Proxy implements com.belvirel.qilinsync.MessageSender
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

            /**
             * Not part of the MessageSender interface; it returns the token this Proxy writes.
             */
            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override public void sendText(java.lang.String node, java.lang.String action, java.util.Map data) throws android.os.RemoteException
            {
                // Parcels come from a shared pool and go back in finally, even when transact or
                // readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(node);
                    _data.writeString(action);
                    // writeMap accepts only values that Parcel can write; any other value throws
                    // before the transaction is sent.
                    _data.writeMap(data);
                    // Flag 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact has finished and written the reply.
                    mRemote.transact(Stub.TRANSACTION_sendText, _data, _reply, 0);
                    // Rethrows an exception the service recorded in the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void registerOfflineEvent(java.lang.String node, java.lang.String offlineAction, java.util.Map data) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(node);
                    _data.writeString(offlineAction);
                    _data.writeMap(data);
                    mRemote.transact(Stub.TRANSACTION_registerOfflineEvent, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void startConnectSocket(java.lang.String subsidiaryId, java.lang.String appId, java.lang.String syncUrl, java.lang.String userId, com.belvirel.qilinsync.SocketListener listener) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(subsidiaryId);
                    _data.writeString(appId);
                    _data.writeString(syncUrl);
                    _data.writeString(userId);
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_startConnectSocket, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void registerAction(com.belvirel.qilinsync.MessageReceiver receiver) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((receiver != null)) ? (receiver.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerAction, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void unRegisterAction(com.belvirel.qilinsync.MessageReceiver receiver) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((receiver != null)) ? (receiver.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_unRegisterAction, _data, _reply, 0);
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void authorization(java.lang.String subsidiaryId, java.lang.String userId) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(subsidiaryId);
                    _data.writeString(userId);
                    mRemote.transact(Stub.TRANSACTION_authorization, _data, _reply, 0);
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
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 to 5. Stub and Proxy
         * share these codes; a peer built with a different numbering would reach the wrong method.
         */
        static final int TRANSACTION_sendText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerOfflineEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_startConnectSocket = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_registerAction = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_unRegisterAction = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_authorization = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    }

    public void sendText(java.lang.String node, java.lang.String action, java.util.Map data) throws android.os.RemoteException;

    public void registerOfflineEvent(java.lang.String node, java.lang.String offlineAction, java.util.Map data) throws android.os.RemoteException;

    /**
     * Takes four strings plus an optional callback; the Stub reads them back in this same order.
     */
    public void startConnectSocket(java.lang.String subsidiaryId, java.lang.String appId, java.lang.String syncUrl, java.lang.String userId, com.belvirel.qilinsync.SocketListener listener) throws android.os.RemoteException;

    public void registerAction(com.belvirel.qilinsync.MessageReceiver receiver) throws android.os.RemoteException;

    public void unRegisterAction(com.belvirel.qilinsync.MessageReceiver receiver) throws android.os.RemoteException;

    public void authorization(java.lang.String subsidiaryId, java.lang.String userId) throws android.os.RemoteException;
}
