/*
 * Subclass of PopupMenu3 that adds only a public no-argument constructor.
 */
package o;

class ResourceManagerInternal extends PopupMenu3 {

    public ResourceManagerInternal() {
    }
}
