package com.e1c.g5rt.xbsl.api;

/**
 * A property of a type that can be read and written at runtime; T is the type of its values.
 */
public interface ITypeRtMetaProperty<T> extends ITypeCtMetaProperty, IMetaProperty<T> {
}
