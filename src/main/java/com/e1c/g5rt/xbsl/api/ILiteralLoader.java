/*
 * Converts compile-time literal values into runtime values, for the kinds of value it supports.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.MutableBoolean;

/**
 * Turns the compiled value of a typed literal into the value a running process uses.
 */
public interface ILiteralLoader {

    /**
     * Whether this loader handles the given compiled value.
     */
    boolean supports(Object value);

    /**
     * isDeeplyImmutable is cleared when the result may change, so that it is not shared.
     */
    Object transformCtValueIntoRt(Object ctValue, MutableBoolean isDeeplyImmutable, Object... addParams);
}
