/*
 * Describes the CustomCard UI component type to the G5 type system and, through the TSTypeMap
 * annotation, ties it to a TypeScript client class and type value. The static fields build on each
 * other in declaration order: a bilingual term, a qualified name inside the namespace from
 * CustomCardConstants, a computed id, and then the shared INSTANCE. The overrides answer type
 * lookups straight from those statics.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип, сгенерированный на основе компонента "ПроизвольнаяКарточка".
 */
@TSTypeMap(
        tsValueClass = "CustomCardComponent",
        tsTypeValue = "customCardG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/CustomCard/CustomCardComponent",
        tsTypeValuePackage = "Autogen/components/CustomCardG5Type")
public final class CustomCardG5Type
        extends G5SimpleSystemUiComponentType
{

    /**
     * Kept fixed so serialized instances stay readable across builds; changing it makes earlier
     * streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Имя типа (англ.)
     */
    public static final String TYPE_NAME = "CustomCard";

    /**
     * Имя типа (рус.)
     */
    public static final String TYPE_NAME_RU = "ПроизвольнаяКарточка";

    /**
     * Имя типа (термин)
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Идентификатор типа
     */
    public static final QNames TYPE_QNAMES = QNames.create(CustomCardConstants.NS_TERM, TYPE_TERM);

    /**
     * Уникальный идентификатор типа
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    /**
     * Стабильный id типа
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::CustomCard";

    /**
     * Экземпляр типа
     */
    public static final CustomCardG5Type INSTANCE = new CustomCardG5Type();

    /**
     * Конструктор для {@link #INSTANCE}.
     */
    public CustomCardG5Type()
    {
        // TYPE_TERM is already set when INSTANCE runs this constructor because its field is
        // declared earlier; moving INSTANCE above it would pass null. The CardG5Type singleton is
        // handed to the superclass alongside the term.
        super(TYPE_TERM, CardG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        // Returns the literal stable id rather than TYPE_ID, so the reported id does not change if
        // the names or namespace do.
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal()
    {
        // This value is separate from the Java final modifier on the class.
        return false;
    }

    @Override
    public boolean isExtendsOnly()
    {
        return false;
    }


}
