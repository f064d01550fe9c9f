/*
 * Answers whether a module is open by asking the language server held by the injected
 * IIdeSupportManager; the field is filled by Guice member injection, and the cast assumes that
 * server is an ExecutorLanguageServer.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.g5rt.executor.ide.IIDEOpenModulesProvider;
import com.e1c.g5rt.lsp.commons.g5.executor.server.ExecutorLanguageServer;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.google.inject.Inject;

final class ExecutorOpenModulesProvider implements IIDEOpenModulesProvider
{
    @Inject
    private IIdeSupportManager ideSupportManager;

    @Override
    public boolean moduleIsOpen(String path)
    {
        return getLanguageServer().moduleIsOpen(path);
    }

    private ExecutorLanguageServer getLanguageServer()
    {
        return (ExecutorLanguageServer) ideSupportManager.getLanguageServer();
    }
}
