package com.e1c.g5rt.eventlog.model.markup;

import com.e1c.g5rt.eventlog.clientapi.EventImportance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Аннотация для пометки обработки информационных событий.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InformationEvent {

    /**
     * Дополнительный идентификатор события.
     * @return Идентификатор события.
     */
    String id();

    /**
     * Наименование события на английском языке.
     * @return Наименование события.
     */
    String nameEn();

    /**
     * Наименование события на русском языке.
     * @return Наименование события.
     */
    String nameRu();

    /**
     * Описание события.
     * @return Описание события.
     */
    String descriptionRu();

    /**
     * Важность события.
     * @return Важность события.
     */
    EventImportance importance() default EventImportance.MINOR;

    /**
     * Шаблон для формирования текста сообщения.
     * @return Шаблон для формирования текста сообщения.
     */
    String presentationTemplateRu();

    /**
     * Пространство имен события на русском языке.
     * @return Пространство имен.
     */
    String namespaceRu();

    /**
     * Пространство имен события на английском языке.
     * @return Пространство имен.
     */
    String namespaceEn();
}
