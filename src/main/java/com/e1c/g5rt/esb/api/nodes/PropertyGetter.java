package com.e1c.g5rt.esb.api.nodes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the getter of a node property under the property's name in the schema.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyGetter {

	/** The property's name. */
	String value();

	/** The type of the property's value. */
	Class<?> targetType() default String.class;

	/** Whether the property may be set from a process parameter. */
	boolean canBeParameterized() default true;
}
