package o;

/**
 * Base of the configuration objects that Gson fills from JSON (see SleepConfig).
 */
public class BaseConfig {
}
