// Stand-in for icepick's Bundler: a custom way to store a field type (none are registered here).
package icepick;

public interface Bundler<T> {
}
