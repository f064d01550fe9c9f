package com.e1c.g5rt.appengine.core.commons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks class: save from {@code Proguard}
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface SaveFromProguard {

}
