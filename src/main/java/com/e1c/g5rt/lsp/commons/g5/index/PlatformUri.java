/*
 * Wraps a non-null URI string as a value object whose equality and hash depend on the string
 * alone, so instances can key the maps and sets of an index.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import java.util.Objects;

/**
 * URI of a platform element (declaration, definition or contract) as the IDE support gives it.
 * Two instances are equal when their URI strings are equal, so it serves as an index key.
 */
public final class PlatformUri
{
    private final String uri;

    public PlatformUri(String uri)
    {
        // Null is rejected here, which lets equals, hashCode and toString use uri without checks.
        this.uri = Objects.requireNonNull(uri);
    }

    public String getUri()
    {
        return uri;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false.
        return obj == this || obj instanceof PlatformUri && ((PlatformUri)obj).uri.equals(uri);
    }

    @Override
    public int hashCode()
    {
        return uri.hashCode();
    }

    @Override
    public String toString()
    {
        return uri;
    }
}
