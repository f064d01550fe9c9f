/*
 * Annotation on types that is kept at runtime. tsTypeValue and tsTypeValuePackage have no default
 * and must always be given, while the value class and its package default to empty strings.
 */
package com.e1c.g5rt.types.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the client-side (TypeScript) class of a type's values and of the type itself, with the
 * modules they are in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TSTypeMap {
	String tsValueClass() default "";

	String tsTypeValue();

	String tsValueClassPackage() default "";

	String tsTypeValuePackage();
}
