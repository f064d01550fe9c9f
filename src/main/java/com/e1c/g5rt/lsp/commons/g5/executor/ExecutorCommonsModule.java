/*
 * Adds to the common G5 bindings, running them first, and routes editor service property updates
 * to ExecutorEditorDelegate.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.g5rt.lsp.commons.extensions.IEditorServiceDelegate;
import com.e1c.g5rt.lsp.commons.g5.G5CommonsModule;

public final class ExecutorCommonsModule extends G5CommonsModule
{
    @Override
    protected void configure()
    {
        super.configure();
        bind(IEditorServiceDelegate.class).to(ExecutorEditorDelegate.class);
    }
}
