/*
 * Builds the language's standard exceptions for script constructor calls. The five shared
 * instances differ only in the factory they hold, a constructor reference of one exception class
 * that takes a description and a cause. Each of the four overloads fills what the script omitted
 * with null and hands both to that factory.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalFormatG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IndexOutOfBoundsG5Exception;
import com.e1c.g5rt.types.vals.exceptions.UnsupportedOperationG5Exception;
import com.e1c.g5rt.xbsl.engine.corelib.IIllegalArgumentExceptionBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.IIllegalFormatExceptionBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.IIllegalStateExceptionBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.IIndexOutOfBoundsExceptionBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.IUnsupportedOperationExceptionBslInterface;

import java.util.function.BiFunction;

/**
 * The constructors of the standard exceptions a script creates: each makes the language's
 * exception of its type with the description and the cause given.
 */
final class StdExceptionBslImpl implements IIllegalArgumentExceptionBslInterface<Object>,
        IIllegalFormatExceptionBslInterface<Object>, IIllegalStateExceptionBslInterface<Object>,
        IIndexOutOfBoundsExceptionBslInterface<Object>, IUnsupportedOperationExceptionBslInterface<Object> {

    static final StdExceptionBslImpl ILLEGAL_ARGUMENT = new StdExceptionBslImpl(IllegalArgumentG5Exception::new);
    static final StdExceptionBslImpl ILLEGAL_FORMAT = new StdExceptionBslImpl(IllegalFormatG5Exception::new);
    static final StdExceptionBslImpl ILLEGAL_STATE = new StdExceptionBslImpl(IllegalStateG5Exception::new);
    static final StdExceptionBslImpl INDEX_OUT_OF_BOUNDS = new StdExceptionBslImpl(IndexOutOfBoundsG5Exception::new);
    static final StdExceptionBslImpl UNSUPPORTED_OPERATION =
            new StdExceptionBslImpl(UnsupportedOperationG5Exception::new);

    /**
     * Takes the description first, then the cause; either may be null, as the overloads pass them.
     */
    private final BiFunction<String, Throwable, G5AppliedException> factory;

    private StdExceptionBslImpl(BiFunction<String, Throwable, G5AppliedException> factory) {
        this.factory = factory;
    }

    @Override
    public Object ctor() {
        return factory.apply(null, null);
    }

    @Override
    public Object ctorDescription(String description) {
        return factory.apply(description, null);
    }

    @Override
    public Object ctorCause(G5AppliedException cause) {
        // With only a cause, the new exception takes the cause's message as its description, so
        // both show the same text; the cause must be non-null, since its message is read.
        return factory.apply(cause.getMessage(), cause);
    }

    @Override
    public Object ctorDescriptionCause(String description, G5AppliedException cause) {
        // The given description is kept even when it differs from the cause's message.
        return factory.apply(description, cause);
    }
}
