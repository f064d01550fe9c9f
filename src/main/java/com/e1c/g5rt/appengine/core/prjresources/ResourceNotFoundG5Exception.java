/*
 * Applied exception carrying a message. Its runtime type is reported as the resource-not-found
 * exception type singleton.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Исключение "ресурс не найден".
 */
public class ResourceNotFoundG5Exception extends G5AppliedException {

    /**
     * Constructs instance
     * @param message message
     */
    public ResourceNotFoundG5Exception(String message) {
        super(message);
    }

    @Override
    public IG5Type getG5Type() {
        return ResourceNotFoundExceptionG5Type.INSTANCE;
    }
}
