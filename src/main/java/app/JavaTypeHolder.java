/*
 * Base class that holds a Jackson JavaType for subclasses to read.
 */
package app;

import com.fasterxml.jackson.databind.JavaType;

public abstract class JavaTypeHolder {
    protected final JavaType javaType;

    protected JavaTypeHolder(JavaType javaType) {
        this.javaType = javaType;
    }
}
