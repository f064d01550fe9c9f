/*
 * Adapts one variadic call to every functional shape the standard library may ask for, so a single
 * value serves as a function, a two-argument function, a procedure or a supplier. Each default
 * method packs its own arguments into the array that call receives.
 */
package com.e1c.g5rt.xbsl.engine.runtime.func;

import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.func.IG5Func;
import com.e1c.g5rt.types.vals.func.IG5Func2;
import com.e1c.g5rt.types.vals.func.IG5Proc;
import com.e1c.g5rt.types.vals.func.IG5Supplier;

/**
 * A function value made by a module: a lambda or a reference to a method. The standard library
 * takes it as a function, a procedure or a supplier of its arity.
 */
public interface IBslFuncVal extends IG5FuncVal, IG5Func<Object, Object>, IG5Func2<Object, Object, Object>,
        IG5Proc<Object>, IG5Supplier<Object> {

    /**
     * All shapes end here. evalN passes its array through unchanged, execute drops the result, and
     * get calls with no arguments.
     */
    Object call(Object... args);

    @Override
    default Object evalN(Object... args) {
        return call(args);
    }

    @Override
    default Object eval(Object arg) {
        return call(arg);
    }

    @Override
    default Object eval(Object first, Object second) {
        return call(first, second);
    }

    @Override
    default void execute(Object arg) {
        call(arg);
    }

    @Override
    default Object get() {
        return call();
    }
}
