package com.e1c.g5rt.lsp.commons.builder;

import org.eclipse.xtext.build.IncrementalBuilder;

/**
 * The Xtext stateful incremental builder of the language server. It is a class of its own so that
 * {@link ExtendableStatefulBuilderProvider} can hand out one injected instance and subclasses can
 * extend the build steps.
 */
public class ExtendableStatefulBuilder extends IncrementalBuilder.InternalStatefulIncrementalBuilder
{
}
