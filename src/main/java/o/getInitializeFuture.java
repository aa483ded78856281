package o;

/**
 * Single-method interface whose onActivityLayout supplies a String.
 */
public interface getInitializeFuture {
   String onActivityLayout();
}
