/*
 * Runtime constructor, called with the type to build, the positional arguments and the process.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;

/**
 * A constructor that can be called at runtime.
 */
public interface IMetaConstructor extends IParameterCollection {

    Object invoke(IG5Type type, Object[] params, IBslProcess bslProcess);
}
