/*
 * Adds no members to java.security.Key, giving key classes only a shared type to declare.
 */
package core;

import java.security.Key;

public interface KeyHandle extends Key {

}
