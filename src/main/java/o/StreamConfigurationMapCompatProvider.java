/*
 * Creates one shared DefaultConfigurationMapCompat on first request. The class lock makes
 * concurrent first calls all receive the same instance.
 */
package o;

public final class StreamConfigurationMapCompatProvider {
    private static ConfigurationMapCompatImpl instance;

    public static ConfigurationMapCompatImpl getInstance() {
        ConfigurationMapCompatImpl impl;
        synchronized (StreamConfigurationMapCompatProvider.class) {
            if (instance == null) {
                instance = new DefaultConfigurationMapCompat();
            }
            impl = instance;
        }
        return impl;
    }
}
