/*
 * Holds the English and Russian names of the PdfView component, its namespace and its two
 * properties, with each name pair also wrapped in a Term. PdfViewG5Type builds its qualified names
 * from NS_TERM here.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface PdfViewConstants {

    /**
     * Repeats the name pair that PdfViewG5Type declares as TYPE_NAME and TYPE_NAME_RU, so both
     * places must change together.
     */
    public static final Term PDFVIEW_TERM = Term.term("PdfView","ПросмотрPdf");

    public static final NamespaceTerm NS_TERM = NamespaceTerm
		.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

    ///////////////////// Свойства ///////////////////////////////////////////////////////////////////////////

    public static final String DATA_PROPERTY_NAME_EN = "Data";
    public static final String DATA_PROPERTY_NAME_RU = "Данные";
    public static final Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

    public static final String FILENAME_PROPERTY_NAME_EN = "FileName";
    public static final String FILENAME_PROPERTY_NAME_RU = "ИмяФайла";
    public static final Term FILENAME_PROPERTY_TERM = Term.term(FILENAME_PROPERTY_NAME_EN, FILENAME_PROPERTY_NAME_RU);

}
