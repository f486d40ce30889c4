/*
 * Qualifier on ApplicationComponent's Context binding; Dagger matches it only with providers
 * carrying the same annotation.
 */
package lv.prirabex.app.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext { }
