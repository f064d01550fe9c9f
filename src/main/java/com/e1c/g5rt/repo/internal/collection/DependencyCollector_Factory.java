/*
 * Dagger factory that creates a new DependencyCollector on each get call, wired with whatever its
 * two providers return at that moment.
 */
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyCollector_Factory implements Factory<DependencyCollector> {

    private final Provider<IAssemblyDescriptorReader> descriptorReaderProvider;
    private final Provider<IDependencyGraphTransformer> transformerProvider;

    public DependencyCollector_Factory(Provider<IAssemblyDescriptorReader> descriptorReaderProvider,
            Provider<IDependencyGraphTransformer> transformerProvider) {

        this.descriptorReaderProvider = descriptorReaderProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public DependencyCollector get() {
        return newInstance(descriptorReaderProvider.get(), transformerProvider.get());
    }


    /**
     * Only stores the providers; they are not queried until get is called.
     */
    public static DependencyCollector_Factory create(Provider<IAssemblyDescriptorReader> descriptorReaderProvider,
            Provider<IDependencyGraphTransformer> transformerProvider) {

        return new DependencyCollector_Factory(descriptorReaderProvider, transformerProvider);
    }

    /**
     * Builds the collector directly from given instances; the collector itself skips
     * transformation when the transformer is null.
     */
    public static DependencyCollector newInstance(IAssemblyDescriptorReader descriptorReader,
            IDependencyGraphTransformer transformer) {
        return new DependencyCollector(descriptorReader, transformer);
    }

}
