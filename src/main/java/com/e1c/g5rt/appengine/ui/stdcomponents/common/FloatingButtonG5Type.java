/*
 * Declares the runtime type for the floating button UI component, built on the generic component
 * type. Its qualified names come from the shared CommonComponents namespace constant, and the
 * identifier it reports is a fixed string.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "FloatingButtonComponent", tsTypeValue = "floatingButtonG5Type",
		tsValueClassPackage = "@1c/g5-client-base/UiComponents/FloatingButton/FloatingButtonComponent",
		tsTypeValuePackage = "Autogen/components/FloatingButtonG5Type"
)
public final class FloatingButtonG5Type extends G5SimpleSystemUiComponentType {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "FloatingButton"; //$NON-NLS-1$
	public static final String TYPE_NAME_RU = "ПлавающаяКнопка"; //$NON-NLS-1$

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(FloatingButtonConstants.NS_TERM, TYPE_TERM);

	/**
	 * Derived from the default-language full name, but getUniqueId does not return it and reports
	 * STABLE_TYPE_ID instead.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	// Стабильный идентификатор типа FloatingButton
	public static final String STABLE_TYPE_ID = "Std::Interface::FloatingButton";
	
	/**
	 * Declared after TYPE_TERM because the constructor reads it during static initialization;
	 * declared earlier, it would receive null.
	 */
	public static final FloatingButtonG5Type INSTANCE = new FloatingButtonG5Type();
	
	/**
	 * Public, so more instances can exist alongside INSTANCE; each passes TYPE_TERM and
	 * ComponentG5Type.INSTANCE to the superclass constructor.
	 */
	public FloatingButtonG5Type() {
		super(TYPE_TERM, ComponentG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames() {
		return FloatingButtonG5Type.TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}

	/**
	 * Both type flags return false whatever the Java modifier says; the final keyword on the class
	 * and these flags are independent.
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
