/*
 * Creates PackagesCollector objects from three stored providers: runtime metadata, project info
 * and an elements collector. Each get resolves all three in that order and passes them to a new
 * collector. The elements collector's own factory records the request scope, whereas this one
 * records none. How long a collector lives therefore depends on the component that uses this
 * factory.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.reflection.runtime.ElementsCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagesCollector_Factory implements Factory<PackagesCollector> {
    private final Provider<IRtMetadataProvider> mdProvider;

    private final Provider<IProjectInfoProvider> projectInfoProvider;

    private final Provider<ElementsCollector> elementsCollectorProvider;

    /**
     * Stores the providers without calling them, so building this factory creates no dependency.
     */
    public PackagesCollector_Factory(
            Provider<IRtMetadataProvider> mdProvider,
            Provider<IProjectInfoProvider> projectInfoProvider,
            Provider<ElementsCollector> elementsCollectorProvider) {
        this.mdProvider = mdProvider;
        this.projectInfoProvider = projectInfoProvider;
        this.elementsCollectorProvider = elementsCollectorProvider;
    }

    @Override
    public PackagesCollector get() {
        return newInstance(mdProvider.get(), projectInfoProvider.get(), elementsCollectorProvider.get());
    }

    public static PackagesCollector_Factory create(
            Provider<IRtMetadataProvider> mdProvider,
            Provider<IProjectInfoProvider> projectInfoProvider,
            Provider<ElementsCollector> elementsCollectorProvider) {
        return new PackagesCollector_Factory(mdProvider, projectInfoProvider, elementsCollectorProvider);
    }

    /**
     * A direct path that takes resolved arguments in the same order as the constructor.
     */
    public static PackagesCollector newInstance(
            IRtMetadataProvider mdProvider,
            IProjectInfoProvider projectInfoProvider,
            ElementsCollector elementsCollector) {
        return new PackagesCollector(mdProvider, projectInfoProvider, elementsCollector);
    }
}
