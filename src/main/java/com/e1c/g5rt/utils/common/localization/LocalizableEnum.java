package com.e1c.g5rt.utils.common.localization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Отмечает перечисление, для которого нужно сгенерировать интерфейс,
 * который вернет локализуемую стоку.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface LocalizableEnum {

    /**
     * Название локализуемой сущности.
     */
    String interfaceName() default "";
}
