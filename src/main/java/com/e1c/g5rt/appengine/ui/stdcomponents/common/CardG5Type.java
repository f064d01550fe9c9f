/*
 * Describes the Card component as one shared type object that reports its names, identifier and
 * flags. Its qualified names join the common-components namespace from CardConstants with the Card
 * term. The TSTypeMap annotation ties it to a client-side component class and type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип Card.
 */
@TSTypeMap(
    tsValueClass = "CardComponent",
    tsTypeValue = "cardG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Card/CardComponent",
    tsTypeValuePackage = "Autogen/components/CardG5Type"
)
public final class CardG5Type extends G5SimpleSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "Card";
    public static final String TYPE_NAME_RU = "Карточка";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(CardConstants.NS_TERM, TYPE_TERM);
    /**
     * Derived from the full qualified name in the default language, but getUniqueId does not
     * return it and answers with STABLE_TYPE_ID instead.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    public static final String STABLE_TYPE_ID = "Std::Interface::Card";

    /**
     * Declared after TYPE_TERM, so that term is already assigned when the constructor passes it to
     * the superclass; if this line were moved above it, null would be passed.
     */
    public static final CardG5Type INSTANCE = new CardG5Type();

    public CardG5Type() {
        super(
            TYPE_TERM,
            ComponentG5Type.INSTANCE
        );
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

}
