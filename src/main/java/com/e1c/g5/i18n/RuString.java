/*
 * Annotation carrying the Russian text of a localizable method, read at run time.
 */
package com.e1c.g5.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Russian text of a {@link Localizable} method. The parts of the value are joined; <code>{0}</code>,
 * <code>{1}</code>... stand for the method's arguments and <code>''</code> for one quote.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RuString
{
	/**
	 * An array so that a long text can be split over several literals; the parts are joined with
	 * no separator.
	 */
	String[] value();
}
