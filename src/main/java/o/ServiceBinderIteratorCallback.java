/*
 * Callback interface whose single method receives a ListIterator over ServiceBinder objects.
 */
package o;

import java.util.ListIterator;

interface ServiceBinderIteratorCallback
{
    void accept(final ListIterator<ServiceBinder> iterator);
}
