/*
 * G5DumpUtils reads this only from methods, even where it is placed on a type; with full set, the
 * walk ends after the named frame.
 */
package com.e1c.g5rt.utils.common.dumps;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Frames of the annotated method enter the hash of a dump stack under the given name; with
 * {@link #full()} the whole stack below them is named so.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD })
public @interface NameInDumpHash
{
	String value();

	boolean full() default false;
}
