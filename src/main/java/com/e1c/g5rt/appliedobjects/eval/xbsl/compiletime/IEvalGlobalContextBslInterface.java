/*
 * Declares the two global members that run script text: eval takes an expression and execute takes
 * code. Both receive the global context as thisRef and the calling process.
 */
package com.e1c.g5rt.appliedobjects.eval.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import java.util.List;

/**
 * Implementation of the members that {@link EvalGlobalContextRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEvalGlobalContextBslInterface<T> {

    Object eval(T thisRef, String expression, IBslProcess bslProcess);

    Object execute(T thisRef, String code, IBslProcess bslProcess);
}
