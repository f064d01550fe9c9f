package com.e1c.g5rt.eventlog.model.markup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Модуль с обработчиками событий.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface EventModule {

    /**
     * Имя модуля.
     * @return Имя модуля.
     */
    String name();

    /**
     * Признак необходимости создания Dagger модуля.
     * @return Признак необходимости создания Dagger модуля.
     */
    boolean createDaggerModule();
}
