/*
 * An implementer returns the java.lang.Class object it represents through getJClass.
 */
package o;

/**
 * Something that stands for a Java class.
 */
public interface ClassReferenceProvider {
    Class<?> getJClass();
}
