/*
 * Declares the PDF document as a closeable singleton type. It also owns STD_PDF, the Pdf namespace
 * term from which the format, page and exception types build their qualified names.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class PdfDocumentG5Type extends G5SimpleType {

    public static final PdfDocumentG5Type INSTANCE = new PdfDocumentG5Type();

    /**
     * Public so that sibling types share one namespace term; reading it from another class first
     * initializes this class.
     */
    public final static NamespaceTerm STD_PDF = StdBaseNs.STD.createInner("Pdf", "Pdf");

    private static final QNames TYPE_NAME =
            QNames.create(STD_PDF, "PdfDocument", "ДокументPdf");

    private PdfDocumentG5Type() {

    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Pdf::PdfDocument";
    }

    @Override
    public Set< ? extends IG5Type> getBaseTypes() {
        return CloseableG5Type.typeSet();
    }
}
