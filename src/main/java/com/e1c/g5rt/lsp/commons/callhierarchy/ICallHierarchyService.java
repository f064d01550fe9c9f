/*
 * Declares a custom JSON-RPC request, which lsp4j names
 * callHierarchyService/callHierarchyExtension by joining the segment and the method name.
 */
package com.e1c.g5rt.lsp.commons.callhierarchy;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

@JsonSegment("callHierarchyService")
public interface ICallHierarchyService {
	
	@JsonRequest
	CompletableFuture<List<CallHierarchyCall>> callHierarchyExtension(CallHierarchyParams params);
	
}
