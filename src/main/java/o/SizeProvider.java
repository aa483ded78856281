/*
 * A DataElement that can also report an integer size through getSize.
 */
package o;

public interface SizeProvider extends DataElement {

    int getSize();

}
