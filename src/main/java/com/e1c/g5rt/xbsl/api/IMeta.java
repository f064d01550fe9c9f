package com.e1c.g5rt.xbsl.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Any member of a meta-object: a method, property, constructor or constant.
 */
public interface IMeta {

    /**
     * The type that declares the member; null for members of the global context.
     */
    @Nullable G5TypeSpec owner();
}
