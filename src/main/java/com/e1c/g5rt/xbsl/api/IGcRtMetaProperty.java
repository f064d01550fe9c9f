package com.e1c.g5rt.xbsl.api;

/**
 * A global context property that can be read and written at runtime.
 */
public interface IGcRtMetaProperty extends IGcCtMetaProperty, IMetaProperty<Object> {
}
