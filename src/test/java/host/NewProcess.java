package host;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixneren.reader17ksdk.data.AppDatabase;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * The host's processes: on a device each start of the app is a new process, where ARouter (static, in its library)
 * is not yet initialised, so the SDK's install() initialises it for that application, the reader SDK's activity
 * stack is empty and its database is opened anew (from this test's files). Robolectric keeps statics from test to
 * test; before each test's application is created, ARouter's tables and flag, that stack and the open database are
 * cleared as a new process has them, else ARouter would start activities from an earlier test's application, find
 * that test's screens open, and that test's screens would go on showing this test's database.
 */
public class NewProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        LogisticsCenter.suspend();
        ActivityStackManager.getInstance().getStack().clear();
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
            Field database = AppDatabase.class.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
