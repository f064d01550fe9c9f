package com.e1c.g5rt.xbsl.api;

/**
 * A property that can be read and written at runtime.
 */
public interface IMetaProperty extends ICompileTimeMetaProperty {

    Object get(Object receiver, IBslProcess bslProcess);

    void set(Object receiver, Object value, IBslProcess bslProcess);
}
