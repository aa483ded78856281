/*
 * Parse failures reach callers as CipherException, not as a parser exception.
 */
package core;

import org.w3c.dom.Document;

import util.secure.CipherException;

/**
 * Parses an XML text into a DOM Document, such as DocumentParser does.
 */
public interface XmlParser {
    Document parse(String xml) throws CipherException;
}
