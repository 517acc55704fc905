// Stand-in for the JDK's own java.lang.invoke.LambdaForm.Hidden, a package-private annotation that
// the first commit's generated $$Lambda$ classes import by its binary name. Compile-time only: it
// has class retention, so nothing loads it at run time.
package java.lang.invoke;

public @interface LambdaForm$Hidden {
}
