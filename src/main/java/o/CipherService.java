/*
 * Contract for a store that holds certificate entries and string values by alias or key, can read
 * values back singly or all under one name, reports a status and encrypts data under a key.
 */
package o;

import java.util.Hashtable;

import util.secure.CipherException;

public interface CipherService {
  CertificateEntry[] getCertificates(String alias) throws CipherException;

  void deleteEntry(String alias) throws CipherException;

  CertificateEntry[] getCertificatesFor(String alias, String type) throws CipherException;

  String readValue(String key) throws CipherException;

  /**
   * Unlike the other members, writeValue declares no CipherException.
   */
  String writeValue(String key, String value, CertificateEntry certificate);

  Hashtable<String, String> readAll(String name) throws CipherException;

  String getStatus() throws CipherException;

  String encrypt(String key, String data) throws CipherException;
}
