// Test harness only. RxJava 1 reads android.os.Build$VERSION.SDK_INT through the system class
// loader, where android-all's real class cannot initialise outside Robolectric's sandbox. This class
// is compiled alone into target/test-classes (see the pom), first on the test class path, and
// answers for it there; the sandbox still loads android-all's.
package android.os;

public class Build$VERSION {
    public static final int SDK_INT = 35;
}
