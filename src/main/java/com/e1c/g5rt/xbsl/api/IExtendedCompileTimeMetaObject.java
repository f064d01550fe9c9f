package com.e1c.g5rt.xbsl.api;

/**
 * A meta-object made of another one plus added members.
 */
public interface IExtendedCompileTimeMetaObject extends ICompileTimeMetaObject {

    /**
     * The meta-object without the added members.
     */
    ICompileTimeMetaObject getBase();
}
