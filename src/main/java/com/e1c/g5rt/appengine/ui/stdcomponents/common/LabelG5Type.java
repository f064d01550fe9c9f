/*
 * Describes the Label UI component type as a simple system component whose parent type is
 * ComponentG5Type.INSTANCE. Its qualified names come from the LabelConstants namespace, and it
 * reports a fixed unique id. A single shared object is kept in INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип компонента Label (Надпись).
 */
@TSTypeMap( tsTypeValue = "labelG5Type", tsValueClass = "MddLabelComponent", tsTypeValuePackage = "Autogen/components/LabelG5Type", tsValueClassPackage = "UiComponents/Labels/MddLabel")
public final class LabelG5Type extends G5SimpleSystemUiComponentType {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "Label";
	public static final String TYPE_NAME_RU = "Надпись";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(LabelConstants.NS_TERM, TYPE_TERM);
	/**
	 * Derived from the full name in the default language, but getUniqueId returns STABLE_TYPE_ID,
	 * not this value.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	public static final String STABLE_TYPE_ID = "Std::Interface::Label";

	/**
	 * Declared after TYPE_TERM because static fields initialise in textual order; if it were moved
	 * above TYPE_TERM, the constructor would pass null to super.
	 */
	public static final LabelG5Type INSTANCE = new LabelG5Type();

	public LabelG5Type() {
		super(TYPE_TERM, ComponentG5Type.INSTANCE);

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
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
