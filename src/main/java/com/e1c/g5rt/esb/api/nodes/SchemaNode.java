/*
 * Runtime-retained annotation that attaches one class to a type or annotation; Route and Schema
 * each name themselves in it.
 */
package com.e1c.g5rt.esb.api.nodes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SchemaNode {
	// The class attached to the annotated type, readable through reflection.
	Class<?> value();
}
