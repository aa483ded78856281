package o;

/**
 * What a Loadable's load gives back.
 */
public interface LoadResult {
}
