package com.e1c.g5rt.xbsl.api;

/**
 * The meta-object of a structure, exception or enumeration that a script module declares.
 */
public interface IBslObjectMetaObject extends IMetaObject {
}
