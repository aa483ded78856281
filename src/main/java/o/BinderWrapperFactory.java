/*
 * Builds a MediaBrowserCompatServiceBinderWrapper from a controller, an item callback and an
 * isRated argument.
 */
package o;

public interface BinderWrapperFactory {
    MediaBrowserCompatServiceBinderWrapper create(MediaBrowserCompatMediaBrowserImplApi212 controller, MediaBrowserCompatItemCallback callback, isRated releaseAction);
}
