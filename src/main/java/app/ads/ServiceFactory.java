/*
 * Builds a new ScopedService on each get call from the current clock source, the context of the
 * wrapped context source and a lazily wrapped settings provider.
 */
package app.ads;

import android.content.Context;

import app.common.Checks;

public final class ServiceFactory implements ProviderFactory {
    public final ValueProvider clockProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider settingsProvider;

    public ServiceFactory(ContextSourceProvider contextProvider, SettingsProvider settingsProvider) {
        this.clockProvider = StaticProviders.shared;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ClockSource clock = ClockSources.current;
        Checks.checkNotNull(clock);
        // The context provider must be a ContextSourceProvider whose source is a ContextSource, or
        // these casts throw ClassCastException.
        Context appContext = ((ContextSource) ((ContextSourceProvider) this.contextProvider).source).context();
        ContextBinding context = new ContextBinding(appContext);
        LazyValue settings = LazyValues.of(this.settingsProvider);
        return new ScopedService(clock, context, settings);
    }
}
