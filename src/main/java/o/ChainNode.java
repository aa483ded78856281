/*
 * Gives a node one settable link to another ChainNode.
 */
package o;

public interface ChainNode {
    ChainNode getNext();

    void setNext(ChainNode next);
}
