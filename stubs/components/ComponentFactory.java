package components;

/** Stand-in for the component runtime's factory type (the runtime hands in the container). */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
