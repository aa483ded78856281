package o;

import javax.inject.Provider;

/**
 * @param <T> Type of dependency which will be provided by this Provider
 */
public interface TypedProvider<T> extends Provider<T> {

}
