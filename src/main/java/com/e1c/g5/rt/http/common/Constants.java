package com.e1c.g5.rt.http.common;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Holds only static constants; the private constructor together with abstract keeps it from being
 * instantiated.
 */
public abstract class Constants {

    /**
     * HTTP endpoint path symbol for data service. Default: api
     */
    public static final String API_SEGMENT = "api";
    /**
     * HTTP endpoint path symbol for static data service. Default: stdapi
     */
    public static final String STDAPI_SEGMENT = "stdapi";
    /**
     * HTTP endpoint path symbol for mixed service. Default: sys
     */
    public static final String SYS_SEGMENT = "sys";

    /**
     * HTTP endpoint path symbol for UI service. Default: ui
     */
    public static final String UI_SEGMENT = "ui";

    /**
     * All four reserved segments in one immutable set, so membership is an exact, case-sensitive
     * lookup and callers cannot change it.
     */
    public static final Set<String> RESERVED_SEGMENTS = ImmutableSet.of(API_SEGMENT, STDAPI_SEGMENT, SYS_SEGMENT, UI_SEGMENT);

    private Constants() {
    }
}
