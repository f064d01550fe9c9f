/*
 * Adds a builder/status notification to the LSP client, so the server can push build state.
 */
package com.e1c.g5rt.lsp.commons.client;

import org.eclipse.lsp4j.jsonrpc.services.JsonNotification;
import org.eclipse.lsp4j.services.LanguageClient;

public interface IExtendedLanguageClient
    extends LanguageClient
{
    @JsonNotification("builder/status")
    void publishBuilderStatus(BuilderStatus builderStatus);

}
