/*
 * Describes the ChoiceComponent UI component type as one shared type object, with
 * ComponentG5Type.INSTANCE passed as its parent. Its qualified names join the namespace from
 * ChoiceComponentConstants with the type term. The annotation maps it to a TypeScript component
 * class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Класс, соответствующий типу Std::Interface::ChoiceComponent.
 * <p>
 * КомпонентВыбора
 */
@TSTypeMap(
        tsValueClass = "ChoiceComponentComponent",
        tsTypeValue = "choiceComponentG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/ChoiceComponent/ChoiceComponentComponent",
        tsTypeValuePackage = "Autogen/components/ChoiceComponentG5Type")
public final class ChoiceComponentG5Type extends G5SimpleSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChoiceComponent";

    public static final Term TYPE_TERM = Term.term("ChoiceComponent", "КомпонентВыбора");

    public static final String TYPE_NAME_RU = "КомпонентВыбора";

    public static final QNames TYPE_QNAMES = QNames.create(ChoiceComponentConstants.NS_TERM,
            ChoiceComponentG5Type.TYPE_TERM);

    /**
     * Derived from the full default-language qualified name; getUniqueId does not return it and
     * returns STABLE_TYPE_ID instead.
     */
    public static final String TYPE_ID =
            G5TypeSpec.createUniqueId(ChoiceComponentG5Type.TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::ChoiceComponent";

    /**
     * Placed after the static fields it depends on, because the constructor reads TYPE_TERM during
     * class initialisation.
     */
    public static final ChoiceComponentG5Type INSTANCE = new ChoiceComponentG5Type();

    public ChoiceComponentG5Type() {
        super(TYPE_TERM,
                ComponentG5Type.INSTANCE);
    }

    /**
     * Возвращает QNames типа
     *
     * @return QNames
     */
    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal() {
        // Reports the type as not final to the type system, separately from the Java final
        // modifier on the class.
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }
}
