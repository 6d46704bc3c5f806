package com.welberex.xishuashua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;
import com.welberex.xishuashua.walk.util.StepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.MainLooper;
import server.StubServer;

/** The app's start: the running application, the reader SDK, step counting and the two pages the guide links to. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startInstallsTheReaderStartsStepCountingAndLoadsBothPages() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, IxneRenReaderApplication.globalContext);
        assertEquals(StepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        MainLooper.idleUntil(() -> app.appIdentifier != null && app.channelCode != null);
        assertEquals(StubServer.url() + "/doc/1", app.appIdentifier);
        assertEquals("用户协议", app.appSecret);
        assertEquals(StubServer.url() + "/doc/2", app.channelCode);
        assertEquals("隐私政策", app.versionTag);
    }
}
