/*
 * Describes the PDF document format enumeration as a singleton type in the shared Pdf namespace.
 * It has English and Russian qualified names and a fixed unique id. Its items come directly from
 * the cached list in PdfDocumentFormatG5Enum, so both classes always agree on the set of formats.
 */
package com.e1c.g5rt.appliedobjects.pdf.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

@TSTypeMap(
        tsValueClass = "PdfDocumentFormatG5Enum",
        tsTypeValue = "pdfDocumentFormatG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class PdfDocumentFormatG5Type extends G5EnumType {

    public static final PdfDocumentFormatG5Type INSTANCE = new PdfDocumentFormatG5Type();

    private static final QNames TYPE_NAME =
            QNames.create(PdfDocumentG5Type.STD_PDF, "PdfDocumentFormat", "ФорматДокументаPdf");

    private PdfDocumentFormatG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Pdf::PdfDocumentFormat";
    }

    @Override
    public List<? extends PdfDocumentFormatG5Enum> getItems() {
        return PdfDocumentFormatG5Enum.cachedValues();
    }
}
