/*
 * Contract for an object that can report its list of annotations.
 */
package core;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder {
    List<Annotation> getAnnotations();
}
