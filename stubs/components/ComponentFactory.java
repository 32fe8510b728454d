// Stand-in: a component registry's factory, which builds an instance from the resolver of its dependencies.
package components;

public interface ComponentFactory {
    Object createInstance(ComponentResolver resolver);
}
