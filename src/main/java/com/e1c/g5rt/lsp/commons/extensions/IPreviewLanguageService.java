/*
 * Declares JSON-RPC requests under the previewExtension segment for reading type models and
 * mapping between positions, selection paths, URIs and ranges. Every result arrives asynchronously
 * through a CompletableFuture.
 */
package com.e1c.g5rt.lsp.commons.extensions;

import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

/**
 * Представляет стороне расширения возможность вызывать на стороне сервера методы предварительного просмотра
 */
@JsonSegment("previewExtension")
public interface IPreviewLanguageService
{
	@JsonRequest
	CompletableFuture<String> getProjectTypes();

	@JsonRequest
	CompletableFuture<String> getTypeModel(String typeFullName);

	@JsonRequest
	CompletableFuture<String> getTypeModelWithDependencies(String typeFullName);

	@JsonRequest
	CompletableFuture<Boolean> isTypeModelReady(String typeFullName);

	/**
	 * Maps an LSP position inside the named type to a selection path string.
	 */
	@JsonRequest
	CompletableFuture<String> getSelectionPath(String typeFullName, Position position);

    @JsonRequest
    CompletableFuture<String> getSelectionPathFromUri(String typeFullName, String projectId);

    /**
     * Takes the same arguments as getSelectionPathFromUri, but answers with an LSP Range instead
     * of a path string.
     */
    @JsonRequest
    CompletableFuture<Range> resolveSelectionPath(String typeFullName, String projectId);

    @JsonRequest
    CompletableFuture<String> resolveUri(String projectId, String selectionPath);

    @JsonRequest
    CompletableFuture<String> resolveSelectionComponentPath(String typeFullName, String projectId);

    /**
     * The Boolean result reports whether the component was moved to newIndex.
     */
    @JsonRequest
    CompletableFuture<Boolean> moveComponent(String typeFullName, String componentUri, Integer newIndex);
}
