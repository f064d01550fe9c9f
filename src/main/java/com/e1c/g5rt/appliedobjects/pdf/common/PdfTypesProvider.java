/*
 * Lists the four PDF types the provider exposes: document, format, page and exception. The same
 * immutable list is returned for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class PdfTypesProvider implements ITypesProvider {

    /**
     * Initialized before INSTANCE, so the list is already built by the time the singleton exists.
     */
    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(PdfDocumentG5Type.INSTANCE)
            .add(PdfDocumentFormatG5Type.INSTANCE)
            .add(PdfPageG5Type.INSTANCE)
            .add(PdfExceptionG5Type.INSTANCE)
            .build();

    public static final PdfTypesProvider INSTANCE = new PdfTypesProvider();

    private PdfTypesProvider() {
    }

    @Override
    public Collection<G5TypeSpec> getTypes( G5CompatibilityMode cmptMode) {
        return TYPES;
    }
}
