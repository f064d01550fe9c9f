/*
 * Declares the JSON-RPC request selectionInfo/getDocumentationId, which maps an EMF resource and a
 * selection to a documentation id or null.
 */
package com.e1c.g5rt.lsp.commons.syntaxhelper;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;
import org.jetbrains.annotations.Nullable;

@JsonSegment("selectionInfo")
public interface ISyntaxHelperDelegate
{
    @JsonRequest
    @Nullable
    String getDocumentationId(Resource resource, Selection selection);
}
