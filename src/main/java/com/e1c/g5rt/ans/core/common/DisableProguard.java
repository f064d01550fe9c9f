package com.e1c.g5rt.ans.core.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Аннотация-метка для классов, которые не должен изменять Proguard.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DisableProguard {

}
