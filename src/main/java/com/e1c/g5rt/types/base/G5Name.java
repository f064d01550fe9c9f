/*
 * Annotation on classes that is kept at runtime and gives the language name, with ru defaulting to
 * an empty string when left out.
 */
package com.e1c.g5rt.types.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name under which a class is known in the language.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface G5Name {
	String value();

	String ru() default "";
}
