/*
 * Single-method callback that receives an AppCompatDelegateImplApi33Impl value.
 */
package o;

public interface registerOnBackPressedCallback {
    void extraCallbackWithResult(AppCompatDelegateImplApi33Impl p0);
}
