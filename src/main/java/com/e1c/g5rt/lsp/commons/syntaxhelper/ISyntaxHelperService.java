/*
 * Declares the JSON-RPC request selectionInfo/getDocumentationId. It takes a text document and a
 * range and completes asynchronously with a documentation id string.
 */
package com.e1c.g5rt.lsp.commons.syntaxhelper;

import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

@JsonSegment("selectionInfo")
public interface ISyntaxHelperService
{
    @JsonRequest
    CompletableFuture<String> getDocumentationId(TextDocumentIdentifier document, Range range);
}
