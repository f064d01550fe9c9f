/*
 * Annotation carrying the fallback text of a localizable method, read through reflection at run
 * time.
 */
package com.e1c.g5.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The text of a {@link Localizable} method for every language that has no text of its own, with
 * the placeholders of {@link RuString}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultString
{
	/**
	 * A single string, unlike RuString, whose parts are joined; the call's arguments fill the {0},
	 * {1} placeholders.
	 */
	String value();
}
