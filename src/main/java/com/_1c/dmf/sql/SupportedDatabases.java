/*
 * A marker retained at runtime and allowed only on types, so code can read through reflection
 * which DatabaseType values an SQL-model class lists as supported.
 */
package com._1c.dmf.sql;

import com._1c.dmf.common.DatabaseType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Типы СУБД, для которых определён элемент SQL-модели.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedDatabases {
    DatabaseType[] value();
}
