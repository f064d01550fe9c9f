/*
 * Runtime property that is read and written on a receiver within a process.
 */
package com.e1c.g5rt.xbsl.api;

/**
 * A property that can be read and written at runtime; T is the type of its values.
 */
public interface IMetaProperty<T> extends ICompileTimeMetaProperty {

    T get(Object receiver, IBslProcess bslProcess);

    void set(Object receiver, T value, IBslProcess bslProcess);
}
