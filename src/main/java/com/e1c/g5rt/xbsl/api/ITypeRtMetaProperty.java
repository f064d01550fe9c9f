package com.e1c.g5rt.xbsl.api;

/**
 * A property of a type that can be read and written at runtime.
 */
public interface ITypeRtMetaProperty extends ITypeCtMetaProperty, IMetaProperty {
}
