/*
 * Describes the FormSectionArea type in the forms namespace, built through the simple system
 * component base with AutomaticGroupG5Type passed to it. A shared INSTANCE is created when the
 * class is initialized. getUniqueId reports the stable identifier, while TYPE_ID, derived from the
 * qualified name, is returned by no method shown.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** Тип области раздела формы */
@TSTypeMap(
	tsValueClass = "FormSectionAreaComponent", 
	tsTypeValue = "formSectionAreaG5Type", 
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/FormWithSectionsTemplate/FormSectionAreaComponent",
	tsTypeValuePackage = "Autogen/components/FormSectionAreaG5Type"
)
public final class FormSectionAreaG5Type extends G5SimpleSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "FormSectionArea";

	public static final String TYPE_NAME_RU = "ОбластьРазделаФормы";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	public static final QNames TYPE_QNAMES = QNames.create(FormSectionAreaConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	
	/**
	 * Стабильный идентификатор типа области раздела формы
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::FormSectionArea";

	/** Экземпляр класса */
	public static final FormSectionAreaG5Type INSTANCE = new FormSectionAreaG5Type();

	/** Конструктор */
	public FormSectionAreaG5Type() {
		// Reading AutomaticGroupG5Type.INSTANCE initializes that class before this INSTANCE is
		// built. TYPE_TERM is already set here because INSTANCE is declared after it.
		super(TYPE_TERM, AutomaticGroupG5Type.INSTANCE);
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
		// The Java class is final, yet the described type reports itself as neither final nor
		// extends-only. The two settings are independent of each other.
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
