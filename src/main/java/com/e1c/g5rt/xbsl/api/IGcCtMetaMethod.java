package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.IQNamed;

/**
 * A method of the global context, identified by its namespace and name.
 */
public interface IGcCtMetaMethod extends ICompileTimeMetaMethod, IQNamed {
}
