/*
 * A BaseComponent that also reports an integer count through getCount.
 */
package o;

public interface CountedComponent extends BaseComponent {
    int getCount();
}
