package host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The host's side of the APK: on a device DexFile lists the classes of the installed APK, which ARouter scans for
 * its generated route tables. Here the APK's classes are the app's class path directory (target/classes, where the
 * app and its unpacked libraries are compiled), so that is what an opened DexFile lists.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) throws IOException {
        URL marker = DexFile.class.getClassLoader().getResource("com/alibaba/android/arouter/launcher/ARouter.class");
        try {
            Path root = Paths.get(marker.toURI()).getParent().getParent().getParent().getParent().getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                classNames = files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
            }
        } catch (URISyntaxException | RuntimeException e) {
            throw new IOException("no class directory for " + fileName, e);
        }
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(classNames);
    }

    @Implementation
    protected void close() {
    }
}
