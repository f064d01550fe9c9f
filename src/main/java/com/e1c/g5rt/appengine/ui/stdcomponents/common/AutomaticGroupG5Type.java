/*
 * Describes the automatic group as a runtime type: a simple system UI component type whose parent
 * is GroupG5Type.INSTANCE and whose qualified names come from the groups namespace plus the
 * AutomaticGroup term. The TSTypeMap annotation ties it to a client-side component class and type
 * value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@SuppressWarnings("unused")
@TSTypeMap(tsValueClass = "AutomaticGroupComponent", tsTypeValue = "automaticGroupG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/AutomaticGroup/AutomaticGroupComponent", tsTypeValuePackage = "Autogen/components/AutomaticGroupG5Type")
public final class AutomaticGroupG5Type extends G5SimpleSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "AutomaticGroup";

    public static final String TYPE_NAME_RU = "АвтоматическаяГруппа";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, "АвтоматическаяГруппа");

    public static final QNames TYPE_QNAMES = QNames.create(AutomaticGroupConstants.NS_TERM, TYPE_TERM);

    /**
     * Derived from the default full qualified name, whereas getUniqueId reports STABLE_TYPE_ID.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::AutomaticGroup";

    /**
     * Must stay below TYPE_TERM: static fields initialise in textual order, and the constructor
     * reads TYPE_TERM, which would still be null if this line came first.
     */
    public static final AutomaticGroupG5Type INSTANCE = new AutomaticGroupG5Type();

    /**
     * Public, so instances other than INSTANCE can be created.
     */
    public AutomaticGroupG5Type() {
        super(TYPE_TERM, GroupG5Type.INSTANCE);
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

    /**
     * Describes the runtime type, not the Java class: both this method and isExtendsOnly return
     * false, although the class itself is declared final.
     */
    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

}
