package components;

import java.util.Set;

/** Stand-in for the component runtime's container, which the runtime implements and hands in. */
public interface ComponentContainer {
    Set setOf(Class type);
}
