package app.config;

/** Stand-in for the flag configuration holder: the configuration once it is set up, null before. */
public final class ConfigHolder {
    public static volatile ConfigHolder instance;
}
