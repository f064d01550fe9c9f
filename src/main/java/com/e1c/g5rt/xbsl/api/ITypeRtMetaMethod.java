package com.e1c.g5rt.xbsl.api;

/**
 * A method of a type that can be called at runtime.
 */
public interface ITypeRtMetaMethod extends ITypeCtMetaMethod, IMetaMethod {
}
