// Stand-in: a component registry's resolver, which gives the instance of a dependency by its class.
package components;

public interface ComponentResolver {
    <T> T get(Class<T> type);
}
