/*
 * Declares the CustomFormTemplate UI component type to the G5 type system, and the TSTypeMap
 * annotation pairs it with a TypeScript component class and type value. Static fields chain
 * together: the bilingual term feeds the qualified name in the Forms namespace from
 * CustomFormTemplateConstants, which feeds the computed TYPE_ID, and only then is INSTANCE
 * created. The overrides expose those values and two fixed flags.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип, сгенерированный на основе компонента "ПроизвольныйШаблонФормы".
 */
@TSTypeMap(
        tsValueClass = "CustomFormTemplateComponent",
        tsTypeValue = "customFormTemplateG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/CustomFormTemplate/CustomFormTemplateComponent",
        tsTypeValuePackage = "Autogen/components/CustomFormTemplateG5Type")
public final class CustomFormTemplateG5Type
        extends G5SimpleSystemUiComponentType
{

    /**
     * Pinned so serialized forms written earlier still deserialize; changing it invalidates them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Имя типа (англ.)
     */
    public static final String TYPE_NAME = "CustomFormTemplate";

    /**
     * Имя типа (рус.)
     */
    public static final String TYPE_NAME_RU = "ПроизвольныйШаблонФормы";

    /**
     * Имя типа (термин)
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Идентификатор типа
     */
    public static final QNames TYPE_QNAMES = QNames.create(CustomFormTemplateConstants.NS_TERM, TYPE_TERM);

    /**
     * Уникальный идентификатор типа
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    /**
     * Стабильный id типа
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::CustomFormTemplate";

    /**
     * Экземпляр типа
     */
    public static final CustomFormTemplateG5Type INSTANCE = new CustomFormTemplateG5Type();

    /**
     * Конструктор для {@link #INSTANCE}.
     */
    public CustomFormTemplateG5Type()
    {
        // Called while INSTANCE is initialized, when TYPE_TERM already holds its value because it
        // is declared earlier. The FormTemplateG5Type singleton is passed to the superclass with
        // the term.
        super(TYPE_TERM, FormTemplateG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        // The literal STABLE_TYPE_ID, independent of the names, is returned instead of the derived
        // TYPE_ID.
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal()
    {
        return false;
    }

    @Override
    public boolean isExtendsOnly()
    {
        // Like isFinal, this returns false even though the Java class itself is final.
        return false;
    }


}
