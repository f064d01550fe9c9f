/*
 * Runtime method, called with a receiver, the positional arguments and the process.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * A method that can be called at runtime.
 */
public interface IMetaMethod extends ICompileTimeMetaMethod {

    Object invoke(Object receiver, Object[] params, IBslProcess bslProcess);
}
