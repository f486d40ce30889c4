package lv.prirabex.app.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the Handler bound to the looper of the thread that asks for it.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundThread { }
