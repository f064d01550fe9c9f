package com.e1c.g5rt.eventlog.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация для пометки свойств обрабатываемых событий.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventProperty {

    /**
     * Идентификатор свойства события.
     *
     * @return Имя свойства события.
     */
    String id();

    /**
     * Наименование свойства события на английском языке.
     * @return Наименование свойства события.
     */
    String nameEn() default "";

    /**
     * Наименование свойства события на русском языке.
     * @return Наименование свойства события.
     */
    String nameRu();

    /**
     * Описание свойства события.
     * @return Описание свойства события.
     */
    String descriptionRu();

    /**
     * Признак обязательности свойства.
     * @return Признак обязательности свойства.
     */
    boolean isRequired() default true;

}
