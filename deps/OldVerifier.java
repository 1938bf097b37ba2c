// The WeChat OpenSDK's class files say Java 7 (version 51) but lack stack map frames in places: Android's dexer never
// reads those, the JVM's verifier does (Robolectric runs the app on the JVM). Marked Java 6 (version 50), they are
// verified by type inference instead, as the JVM does for every Java 6 class. Run by deps/pom.xml, in place, on every
// .class under the given dir.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class OldVerifier {
    public static void main(String[] args) throws IOException {
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            // bytes 6-7: the major version
            if (bytes[6] == 0 && bytes[7] == 51) {
                bytes[7] = 50;
                Files.write(file, bytes);
            }
        }
    }
}
