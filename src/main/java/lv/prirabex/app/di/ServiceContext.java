/*
 * Runtime-retained, documented javax.inject qualifier; Dagger pairs a qualified request only with
 * an identically qualified provider.
 */
package lv.prirabex.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceContext { }
