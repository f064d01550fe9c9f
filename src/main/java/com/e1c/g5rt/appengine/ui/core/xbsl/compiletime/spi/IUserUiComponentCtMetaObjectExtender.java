/*
 * Extension point for compile-time metadata of user UI components, keyed by the component's
 * backend type.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi;

import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public interface IUserUiComponentCtMetaObjectExtender {
  boolean supports(final G5TypeSpec componentBackend);
  /**
   * Builds a compile-time meta-object from the base one and the component's interface runtime
   * metadata, for backend types that supports accepts.
   */
  ICompileTimeMetaObject extendCtMetaObject(final G5TypeSpec componentBackend, final IUiComponentInterfaceRtMetadata componentInterfaceRtMetadata,
                                            final ICompileTimeMetaObject baseMetaObject);
}
