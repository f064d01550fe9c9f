package com._1c.g5.v8.bm.core;

/**
 * Builds the URI path of contained objects of its own kinds.
 */
public interface IBmUriBuildContributor
{
    /**
     * @return the path, or null when the object is not handled
     */
    String buildCustomUriPath(IBmObject object);
}
