package app.measurement;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement service's engine: one per process, working on the hub's worker
 * thread; it keeps attributes by name and events in memory.
 */
public final class MeasurementEngine {
    private static MeasurementEngine instance;
    public final MeasurementHub hub;
    public final List<EngineComponent> components = List.of(new NoOpInitializer(this));
    public final Map<String, AttributeParcel> attributes = new ConcurrentHashMap<>();
    public final List<EventParcel> events = new CopyOnWriteArrayList<>();
    private boolean initialized;

    private MeasurementEngine(Context context) {
        this.hub = MeasurementHub.getInstance(context, null, null);
    }

    public static synchronized MeasurementEngine getInstance(Context context) {
        if (instance == null) {
            instance = new MeasurementEngine(context);
        }
        return instance;
    }

    public final MeasurementScheduler scheduler() {
        return hub.scheduler();
    }

    /** On the worker thread, initializes every component the first time. */
    public final void ensureInitialized() {
        hub.scheduler().checkOnWorkerThread();
        if (!initialized) {
            for (EngineComponent component : components) {
                component.onInitialize();
            }
            initialized = true;
        }
    }

    public final void storeAttribute(AttributeParcel attribute, AppMetadata metadata) {
        attributes.put(attribute.name, attribute);
    }

    public final void removeAttribute(AttributeParcel attribute, AppMetadata metadata) {
        attributes.remove(attribute.name);
    }

    /** The stand-in serves one app, so the app's name is not kept. */
    public final void handleEvent(EventParcel event, String appName) {
        events.add(event);
    }
}
