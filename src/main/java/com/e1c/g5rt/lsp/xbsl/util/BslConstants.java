package com.e1c.g5rt.lsp.xbsl.util;

/** Константы для XBSL. */
public final class BslConstants {

    /** Разделитель типа переменной. */
    public static final String TYPE_PART_SEPARATOR = ": "; //$NON-NLS-1$

    /**
     * Character placed before an annotation name.
     */
    public static final String ANNOTATION_PREFIX = "@"; //$NON-NLS-1$

    private BslConstants() {
    }

}
