/*
 * Qualifier for injection, retained only in class files, separating bindings of equal type.
 */
package com.cydalia.mobiletoken.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface AnalyticsNoApi {
}
