package host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The host's processes: on a device each start of the app is a new process, where ARouter (static, in its library)
 * is not yet initialised, so the SDK's install() initialises it for that application. Robolectric keeps statics
 * from test to test; before each test's application is created, ARouter's tables and flag are cleared as a new
 * process has them, else its navigation would start activities from an earlier test's application.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        LogisticsCenter.suspend();
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
