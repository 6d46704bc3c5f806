package host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.StubServer;

/**
 * The host's network: as on a device the servers are there before the app starts, the stand-in server
 * (stubs/server) is up and app.server points at it before Robolectric creates each test's application.
 */
public class StandInServer implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            StubServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
