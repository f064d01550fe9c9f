/*
 * Holds the fixed set of XML Schema namespace URIs that are treated as defining the built-in
 * types.
 */
package com.e1c.g5rt.appengine.soap.common;

import java.util.Set;

/**
 * Константы XML Schema.
 */
public final class XsdConstants
{
    /**
     * Пространства имен XML Schema, в которых определены встроенные типы XSD.
     */
    public static final Set<String> XSD_NAMESPACES = Set.of(
        "http://www.w3.org/2001/XMLSchema", //$NON-NLS-1$
        "http://www.w3.org/2000/10/XMLSchema", //$NON-NLS-1$
        "http://www.w3.org/1999/XMLSchema"); //$NON-NLS-1$

    /**
     * No instances; the class only carries constants.
     */
    private XsdConstants()
    {
    }
}
