/*
 * Wraps a binder to a remote OpenID service so a caller can ask for an ID string through one
 * synchronous transaction. asInterface returns the in-process object registered under the
 * descriptor if there is one. Otherwise it returns an OpenIdProxy, which marshals three strings,
 * sends transaction code 1 and reads the reply.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenIdService extends IInterface {

    String getOpenId(String packageName, String appName, String key);

    abstract class OpenIdStub extends Binder implements IOpenIdService {

        public static IOpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This descriptor matches the interface token written in getOpenId, so a local object
            // registered under it is used directly without a transaction.
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenIdService) {
                return (IOpenIdService) local;
            }
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements IOpenIdService {
            public IBinder remote;
            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            public String getOpenId(String packageName, String appName, String key) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        data.writeString(packageName);
                        data.writeString(appName);
                        data.writeString(key);
                        // Flag 0 makes the call synchronous, so the reply is filled before
                        // transact returns.
                        remote.transact(1, data, reply, 0);
                        // Throws any exception the service wrote into the reply before the result
                        // string is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Rethrows checked exceptions (e.g. from transact) without declaring them.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

    }
}
