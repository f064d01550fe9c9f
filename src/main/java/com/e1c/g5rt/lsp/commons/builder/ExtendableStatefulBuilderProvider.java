/*
 * Supplies the injected ExtendableStatefulBuilder wherever Xtext asks for an
 * InternalStatefulIncrementalBuilder, so each get() on this singleton returns the same builder
 * object.
 */
package com.e1c.g5rt.lsp.commons.builder;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.xtext.build.IncrementalBuilder;

/**
 * Provider of {@link ExtendableStatefulBuilder}.
 *
 */
@Singleton
public final class ExtendableStatefulBuilderProvider implements Provider<IncrementalBuilder.InternalStatefulIncrementalBuilder> {

    @Inject
    private ExtendableStatefulBuilder extendableStatefulBuilder;

    @Override
    public IncrementalBuilder.InternalStatefulIncrementalBuilder get() {
        return extendableStatefulBuilder;
    }
}
