/*
 * Gives access to a view provider, a type mirror registry and a structure layout provider, each
 * held behind a Lazy so that nothing is resolved until it is first asked for. getViewProvider can
 * instead return a provider limited to the views that the access control grants READ on. That
 * limited provider is built on the first such call and kept in the instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.impl.SimpleViewProvider;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IAnsLazyDependencies;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

import dagger.Lazy;

import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Request-scoped lazy dependencies for ANS, exposed via {@link IAnsLazyDependencies}.
 */
@RequestScope
public final class AnsLazyDependencies implements IAnsLazyDependencies {

    /**
     * The full, unfiltered view source, which is also the input for building the filtered copy.
     */
    private final Lazy<IViewProvider> viewProvider;
    private final Lazy<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistry;
    /**
     * Stored as the extended layout provider but returned through getStructureLayoutProvider typed
     * as the base IStructureLayoutProvider.
     */
    private final Lazy<IStructureLayoutExProvider> structureLayoutProvider;
    private final Lazy<IAccessControl> accessControl;

    /**
     * Null until the first getViewProvider(true) call; after that, the same provider is returned
     * without filtering again.
     */
    private IViewProvider filteredViewProvider = null;

    @Inject
    public AnsLazyDependencies(
            Lazy<IViewProvider> viewProvider,
            Lazy<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistry,
            Lazy<IStructureLayoutExProvider> structureLayoutProvider,
            Lazy<IAccessControl> accessControl) {
        this.viewProvider = viewProvider;
        this.typeMirrorRegistry = typeMirrorRegistry;
        this.structureLayoutProvider = structureLayoutProvider;
        this.accessControl = accessControl;
    }

    @Override
    public IViewProvider getViewProvider(boolean checkAccess) {
        if (checkAccess) {
            // Built once: only views the current access control allows to read
            if (filteredViewProvider == null) {
                // Example: with three views where READ is granted on two, the SimpleViewProvider
                // holds those two, in the order getAllViews returned them, since the sequential
                // filter and toList keep encounter order.
                List<INamedView> views = StreamSupport.stream(viewProvider.get().getAllViews())
                    .filter(v -> accessControl.get().isPrivilegeGranted(v, ViewOperation.READ))
                    .toList();
                filteredViewProvider = new SimpleViewProvider(views);
            }
            return filteredViewProvider;
        }
        // With no access check, the full provider is returned and the cached filtered copy is left
        // untouched.
        return viewProvider.get();
    }

    @Override
    public ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry() {
        return typeMirrorRegistry.get();
    }

    @Override
    public IStructureLayoutProvider getStructureLayoutProvider() {
        return structureLayoutProvider.get();
    }
}
