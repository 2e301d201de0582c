package app.measurement;

import java.util.Set;

/** Stand-in for the measurement service's consent state: the names of the consent types denied. */
public final class ConsentState {
    public final Set<String> denied;

    public ConsentState(Set<String> denied) {
        this.denied = denied;
    }

    public final boolean isGranted(ConsentType type) {
        return !denied.contains(type.name());
    }
}
