/*
 * Describes the Checkbox UI component type as one shared type object. It holds a bilingual term,
 * qualified names, a computed id and a stable id, and the annotation maps it to TypeScript
 * classes. The constructor passes the term and ComponentG5Type.INSTANCE to the superclass. The
 * overrides report the fixed qualified names and the stable id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Класс, соответствующий типу Std::Interface::Checkbox.
 * <p>
 * Флажок
 */
@TSTypeMap(
        tsValueClass = "CheckboxComponent",
        tsTypeValue = "checkboxG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/Checkbox/CheckboxComponent",
        tsTypeValuePackage = "Autogen/components/CheckboxG5Type")
public final class CheckboxG5Type extends G5SimpleSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "Checkbox";
    public static final Term TYPE_TERM = Term.term("Checkbox", "Флажок");
    public static final String TYPE_NAME_RU = "Флажок";

    public static final QNames TYPE_QNAMES = QNames.create(CheckboxConstants.NS_TERM,
            CheckboxG5Type.TYPE_TERM);

    public static final String TYPE_ID = G5TypeSpec.createUniqueId(CheckboxG5Type.TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::Checkbox";

    /**
     * Must stay below TYPE_TERM: static fields initialise top to bottom, and the constructor reads
     * TYPE_TERM, which would still be null here otherwise.
     */
    public static final CheckboxG5Type INSTANCE = new CheckboxG5Type();

    public CheckboxG5Type() {
        super(TYPE_TERM, ComponentG5Type.INSTANCE);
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
        // Returns the fixed string STABLE_TYPE_ID, not TYPE_ID, which is computed from the
        // qualified names.
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }
}
