/*
 * Empty base class that adds no members to UtilsBase; FileExtensions extends it.
 */
package o;

class FileUtilsBase extends UtilsBase {
    public FileUtilsBase() {
    }
}
