package com.e1c.g5rt.appengine.core.mdd.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Разметка для интерфейсов runtime metadata.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RtMetadata {

	/**
	 * Короткое имя MD.
	 */
	String value();

	/**
	 * Класс с методами, специфичными для текущего метаданного.
	 * <p>
	 * Допустимо иметь только один класс методов для метаданного.
	 */
	Class<?> methodsClass() default Object.class;
}
