package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;

/**
 * A function value made by a module: a lambda or a reference to a method.
 */
public interface IBslFuncVal extends IG5FuncVal {

    Object call(Object... args);

    @Override
    default Object evalN(Object... args) {
        return call(args);
    }
}
