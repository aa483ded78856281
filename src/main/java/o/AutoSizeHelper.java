/*
 * Package-private class with no state; its only member is an empty public constructor.
 */
package o;

class AutoSizeHelper
{
    public AutoSizeHelper() {
    }
}
