// Stand-in for the ad SDK's thread component (not served by any registry): runs tasks on background threads.
package thirdparty.adsdk.component.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(BackgroundTask task) {
        EXECUTOR.execute(task);
    }
}
