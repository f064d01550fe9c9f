package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * ПросмотрPdf
 *
 */
@TSTypeMap(
    tsValueClass = "PdfViewComponent", tsTypeValue = "pdfViewG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/PdfView/PdfViewComponent", 
    tsTypeValuePackage = "Autogen/components/PdfViewG5Type") 
final public class PdfViewG5Type
    extends G5SimpleSystemUiComponentType
{
    /**
     * Changing this value makes instances of this class serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** Имя по умолчанию */
    public static final String TYPE_NAME = "PdfView";
    /** Имя по умолчанию рус */
    public static final String TYPE_NAME_RU = "ПросмотрPdf";
    /** Term */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    /** QNames */
    public static final QNames TYPE_QNAMES = QNames.create(PdfViewConstants.NS_TERM, TYPE_TERM);
    /** Идентификатор */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    /** Постоянный идентификатор */
    public static final String STABLE_TYPE_ID = "Std::Interface::PdfView";
    /** Instance */
    public static final PdfViewG5Type INSTANCE = new PdfViewG5Type();

    /**
     * Конструктор по умолчанию
     */
    public PdfViewG5Type() {
        // Reads TYPE_TERM during class initialization of INSTANCE. This works only because
        // INSTANCE is declared after TYPE_TERM; reordering would pass null.
        super(TYPE_TERM, ComponentG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * Постоянный идентификатор типа
     * @return Идентификатор типа
     */
    @Override    
    public String getUniqueId() {
        // Returns the fixed literal rather than TYPE_ID, which is computed from TYPE_QNAMES.
        // Renaming the type or namespace does not change this id.
        return STABLE_TYPE_ID;
    }

    /**
     * Признак что поле не может быть установлено никаким типом-наследником
     * @return true if field cannot be inherited
     */
    @Override
    public boolean isFinal() {
        // Type-system flag, separate from the Java final modifier on the class.
        return false;
    }
    
    /**
     * Признак "только для наследования".
     * @return true if the type cannot be used directly; false otherwise 
     */
    @Override
    public boolean isExtendsOnly() {
        return false;
    }         

}
