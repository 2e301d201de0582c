package app.ads;

/** Stand-in for the ads SDK's settings provider, which the SDK's injection graph hands in. */
public interface SettingsProvider extends ValueProvider {
}
