// Stand-in for icepick: saves and restores @State fields through the generated <Class>$$Icepick
// injector of the target's class, or of its nearest superclass that has one.
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();
    private static final Injector.Object<Object> NONE = new Injector.Object<>();

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> injector(Class<?> cls) {
        Injector.Object<Object> injector = INJECTORS.get(cls);
        if (injector == null) {
            try {
                injector = (Injector.Object<Object>) Class.forName(cls.getName() + "$$Icepick", true,
                        cls.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                Class<?> parent = cls.getSuperclass();
                injector = parent == null || parent.getName().startsWith("android.") || parent.getName().startsWith("java.")
                        ? NONE : injector(parent);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the injector of " + cls.getName(), e);
            }
            INJECTORS.put(cls, injector);
        }
        return injector;
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injector(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        if (state != null) {
            injector(target.getClass()).restore(target, state);
        }
    }
}
