package com.e1c.g5rt.xbsl.api;

/**
 * A global context method that can be called at runtime.
 */
public interface IGcRtMetaMethod extends IGcCtMetaMethod, IMetaMethod {
}
