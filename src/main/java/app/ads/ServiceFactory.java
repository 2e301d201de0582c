package app.ads;

import android.content.Context;

import app.common.Checks;

public final class ServiceFactory implements ProviderFactory {
    public final ValueProvider clockProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider settingsProvider;

    public ServiceFactory(ContextSourceProvider clock, SettingsProvider context) {
        this.clockProvider = StaticProviders.shared;
        this.contextProvider = clock;
        this.settingsProvider = context;
    }

    @Override
    public final Object get() {
        ClockSource clock = ClockSources.current;
        Checks.checkNotNull(clock);
        Context appContext = ((ContextSource) ((ContextSourceProvider) this.contextProvider).source).context();
        ContextBinding context = new ContextBinding(appContext);
        LazyValue settings = LazyValues.of(this.settingsProvider);
        return new ScopedService(clock, context, settings);
    }
}
