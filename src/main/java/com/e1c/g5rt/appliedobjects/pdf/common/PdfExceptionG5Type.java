/*
 * Declares the script-visible PDF exception type in the shared Pdf namespace, derived from the
 * base exception type. PdfG5Exception reports this instance as its type.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class PdfExceptionG5Type extends G5SimpleType {

    /**
     * Declared before INSTANCE, so it is already set when the singleton is constructed.
     */
    public static final QNames TYPE_NAME =
            QNames.create(PdfDocumentG5Type.STD_PDF, "PdfException", "ИсключениеPdf");
    public static final PdfExceptionG5Type INSTANCE = new PdfExceptionG5Type();

    private PdfExceptionG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::PdfException";
    }

    @Override
    public Set< ? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }
}
