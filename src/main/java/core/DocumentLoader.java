/*
 * Contract for turning a source string into a DOM Document, with failures reported as
 * CipherException.
 */
package core;

import org.w3c.dom.Document;

import util.secure.CipherException;

public interface DocumentLoader {
    Document parseDocument(String source) throws CipherException;
}
