/*
 * Declares JSON-RPC requests prefixed by the builderExtension segment, for example
 * builderExtension/cleanProject; each one completes without a result value.
 */
package com.e1c.g5rt.lsp.commons.extensions;

import com.e1c.annotations.Nullable;

import java.util.concurrent.CompletableFuture;

import org.eclipse.lsp4j.jsonrpc.services.JsonRequest;
import org.eclipse.lsp4j.jsonrpc.services.JsonSegment;

/**
 * Представляет стороне расширения возможность вызывать на стороне сервера методы сборки
 */
@JsonSegment("builderExtension")
public interface IBuildLanguageService
{
	@JsonRequest
	CompletableFuture<Void> cleanProject();

	/**
	 * The value may be null, unlike the key.
	 */
	@JsonRequest
	CompletableFuture<Void> setProperty(String key, @Nullable String value);
}
