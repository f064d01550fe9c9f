/*
 * Request-scoped accessors for three datalayer services: a view provider for a given updateMode
 * flag, a type mirror registry over IG5Type, and a structure layout provider.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

@RequestScope
public interface IAnsLazyDependencies {

    IViewProvider getViewProvider(boolean updateMode);

    ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry();

    IStructureLayoutProvider getStructureLayoutProvider();

}
