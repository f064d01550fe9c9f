/*
 * Runtime annotation for fields, methods and parameters, read when a property's contextual
 * serializer or deserializer is created.
 */
package com.e1c.g5rt.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The ids of the type domains that a bean property's value may be written and read in by the
 * {@link G5Module} value (de)serializers; without it only the G5 domain is allowed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface AllowedTypeDomains
{
	// Each id becomes one domain; the listed ids replace the defaults rather than adding to them.
	String[] value();
}
