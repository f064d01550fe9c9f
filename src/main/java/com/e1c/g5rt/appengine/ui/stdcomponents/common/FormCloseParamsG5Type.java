/*
 * Defines the singleton runtime type for form close parameters. Its qualified names combine
 * TYPE_TERM with the Forms namespace from FormCloseParamsConstants, its unique id is a fixed
 * string, and its only base type is the component event type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "FormCloseParams",
		tsTypeValue = "formCloseParamsG5Type",
		tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/FormCloseParams",
		tsTypeValuePackage = "Autogen/components/FormCloseParamsG5Type"
)
public final class FormCloseParamsG5Type extends G5SimpleType {
    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "FormCloseParams"; //$NON-NLS-1$
    public static final String TYPE_NAME_RU = "ПараметрыЗакрытияФормы"; //$NON-NLS-1$

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(FormCloseParamsConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Interface::FormCloseParams"; //$NON-NLS-1$

    /**
     * The private constructor makes this the only instance.
     */
    public static final FormCloseParamsG5Type INSTANCE = new FormCloseParamsG5Type();

    private FormCloseParamsG5Type() {
        super();
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * Returns the literal string rather than an id computed from the qualified names, so renaming
     * the terms or namespace leaves this id unchanged.
     */
    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    /**
     * Wraps ComponentEventG5Type.INSTANCE in a one-element type set.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE);
    }
}
