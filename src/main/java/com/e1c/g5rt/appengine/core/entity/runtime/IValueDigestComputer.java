package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5SimpleType;

import java.util.List;

/**
 * Process-scoped, so one instance serves all requests and must not hold per-request state.
 */
@ProcessScope
public interface IValueDigestComputer
{
    /**
     * Hashes a list of values for the given type.
     */
    ByteString computeHash(G5SimpleType forType, List<Object> values);

    /**
     * Hashes a list of values.
     */
    ByteString computeHash(List<Object> values);
}
