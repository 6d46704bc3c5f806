// Stand-in for the ad SDK's thread component (not served by any registry): a task for its executor.
package thirdparty.adsdk.component.core.thread;

public interface BackgroundTask extends Runnable {
}
