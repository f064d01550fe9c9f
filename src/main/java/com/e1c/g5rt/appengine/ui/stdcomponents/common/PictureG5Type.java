package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Картинка
 *
 */
@TSTypeMap(
    tsValueClass = "PictureComponent", tsTypeValue = "pictureG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Picture/PictureComponent", 
    tsTypeValuePackage = "Autogen/components/PictureG5Type") 
final public class PictureG5Type
    extends G5SimpleSystemUiComponentType
{
    /**
     * Changing this value makes instances of this class serialized under the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** Имя по умолчанию */
    public static final String TYPE_NAME = "Picture";
    /** Имя по умолчанию рус */
    public static final String TYPE_NAME_RU = "Картинка";
    /** Term */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    /** QNames */
    public static final QNames TYPE_QNAMES = QNames.create(PictureConstants.NS_TERM, TYPE_TERM);
    /** Идентификатор */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    /** Постоянный идентификатор */
    public static final String STABLE_TYPE_ID = "Std::Interface::Picture";
    /** Instance */
    public static final PictureG5Type INSTANCE = new PictureG5Type();

    /**
     * Конструктор по умолчанию
     */
    public PictureG5Type() {
        // TYPE_TERM is read here while INSTANCE initializes. It has a value only because INSTANCE
        // is declared after it; declaring INSTANCE earlier would pass null.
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
        // Returns the fixed literal, not TYPE_ID, which is derived from TYPE_QNAMES. Renaming the
        // type or its namespace leaves this id unchanged.
        return STABLE_TYPE_ID;
    }

    /**
     * Признак что поле не может быть установлено никаким типом-наследником
     * @return true if field cannot be inherited
     */
    @Override
    public boolean isFinal() {
        // Type-system flag, distinct from the Java final modifier on the class.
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
