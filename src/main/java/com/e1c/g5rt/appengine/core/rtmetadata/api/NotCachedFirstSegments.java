/*
 * Runtime-retained javax.inject qualifier that tells one injected binding apart from others of the
 * same type.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NotCachedFirstSegments {
}
