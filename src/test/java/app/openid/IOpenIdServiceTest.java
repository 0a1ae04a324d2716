/*
 * The OpenID service wrapper: what asInterface returns for a remote binder is asked for the ID
 * through the interface, and the proxy's transaction brings back the service's answer.
 */
package app.openid;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IOpenIdServiceTest {

    @Test
    public void idIsAskedForThroughTheInterface() {
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.heytap.openid.IOpenID");
                String answer = data.readString() + "/" + data.readString() + "/" + data.readString();
                reply.writeNoException();
                reply.writeString(answer);
                return true;
            }
        };
        IOpenIdService openId = IOpenIdService.OpenIdStub.asInterface(service);
        assertEquals("pkg/app/OUID", openId.getOpenId("pkg", "app", "OUID"));
    }
}
