/*
 * Field annotation with one required string value; SOURCE retention drops it from class files, so
 * only compile-time processing sees it.
 */
package com.e1c.g5rt.utils.common.localization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface DefaultPresentation {
    String value();
}
