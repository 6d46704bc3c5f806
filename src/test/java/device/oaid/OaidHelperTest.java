package device.oaid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.hello.demosdk.ZLHSDK;
import com.hello.demosdk.utils.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OAID the app's start asks for reaches the game SDK's "oaid" preference; none here, so the game SDK takes the device id. */
@RunWith(RobolectricTestRunner.class)
public class OaidHelperTest {
    @Test
    public void startStoresTheOaidWhereTheGameSdkReadsIt() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(new OaidHelper(app).getOaid(), app.getSharedPreferences("ixneren_reader", Context.MODE_PRIVATE).getString("oaid", null));

        ZLHSDK.initSdk(app, "YOUR_ZLH_SDK_KEY", (success, configs) -> { });
        assertEquals(DeviceUtil.getDeviceId(app), ZLHSDK.oaid);
    }
}
