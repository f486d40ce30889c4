package lv.prirabex.app.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the encrypted SharedPreferences.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SecurePreferences { }
