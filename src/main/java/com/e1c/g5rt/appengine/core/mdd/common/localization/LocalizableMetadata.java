package com.e1c.g5rt.appengine.core.mdd.common.localization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация, предоставляющая дополнительную информацию о локализуемых метаданных
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface LocalizableMetadata {
    /**
     * Имя класса, представляющего заданную метаданную
     */
    String className() default "";

    /**
     * Выполнять ли диспетчеризацию в виде Map.
     */
    boolean dispatchAsMap() default false;
}
