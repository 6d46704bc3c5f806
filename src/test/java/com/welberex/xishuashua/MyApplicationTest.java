/*
 * Checks MyApplication as Robolectric creates it for the test. It must be registered as the
 * singleton and as the reader SDK's global context, and StepService must be started. The agreement
 * and privacy page urls and titles must be filled in once their background loads finish. A second
 * test puts the device on connected Wi‑Fi, calls the reader's ad provider directly, and expects
 * the confirm callback to run at once with no dialog.
 */
package com.welberex.xishuashua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;
import com.welberex.xishuashua.walk.util.StepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import host.MainLooper;
import kotlin.Unit;
import server.StubServer;

/** The app's start: the running application, the reader SDK, step counting and the two pages the guide links to. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startInstallsTheReaderStartsStepCountingAndLoadsBothPages() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, IxneRenReaderApplication.globalContext);
        // getNextStartedService takes the first queued start, so StepService must be the first
        // service the application starts.
        assertEquals(StepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The urls are loaded in the background, so the test waits until both are set.
        MainLooper.idleUntil(() -> app.agreementUrl != null && app.privacyUrl != null);
        assertEquals(StubServer.url() + "/doc/1", app.agreementUrl);
        assertEquals("用户协议", app.agreementTitle);
        assertEquals(StubServer.url() + "/doc/2", app.privacyUrl);
        assertEquals("隐私政策", app.privacyTitle);
    }

    @Test
    public void onWifiTheReaderAdDialogsConfirmRunsTheReadersCallback() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A one-element array lets the lambda count calls while the local reference stays
        // effectively final.
        int[] confirmed = {0};
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        IxneRenReaderApplication.adProvider.onAdDialogPositiveClick(null, () -> {
            confirmed[0]++;
            return Unit.INSTANCE;
        });
        assertEquals(1, confirmed[0]);
        // On Wi‑Fi the confirm must happen at once, so no dialog has been shown at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
