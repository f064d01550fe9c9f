/*
 * Declares the PDF page as a singleton type with a qualified name in the shared Pdf namespace and
 * a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class PdfPageG5Type extends G5SimpleType {

    public static final PdfPageG5Type INSTANCE = new PdfPageG5Type();
    private static final QNames TYPE_NAME = QNames.create(PdfDocumentG5Type.STD_PDF, "PdfPage", "СтраницаPdf");

    private PdfPageG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Pdf::PdfPage";
    }
}
