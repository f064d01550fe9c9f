/*
 * Every resource is read and written as UTF-8, whatever its URI, in place of the runtime
 * provider's per-resource lookup.
 */
package com.e1c.g5rt.lsp.commons.encoding;

import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.parser.IEncodingProvider;

/**
 * Encoding provider that reads and writes every resource in UTF-8.
 */
public class UtfEncodingProvider extends IEncodingProvider.Runtime
{
    @Override
    public String getEncoding(URI uri)
    {
        // The uri argument is ignored.
        return StandardCharsets.UTF_8.name();
    }
}
