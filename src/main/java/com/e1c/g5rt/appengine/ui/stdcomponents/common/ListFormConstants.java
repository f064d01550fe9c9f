/*
 * Defines the English and Russian names of the list form, the forms namespace used in
 * ListFormG5Type's qualified names, and two property and two method names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ListFormConstants {

	public static final Term LISTFORM_TERM = Term.term("ListForm", "ФормаСписка"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Forms", "Стд::Интерфейс::Формы"); //$NON-NLS-1$

	// properties
	public static final String TABLECOMPONENT_PROPERTY_NAME_EN = "TableComponent"; //$NON-NLS-1$
	public static final String TABLECOMPONENT_PROPERTY_NAME_RU = "КомпонентТаблицы"; //$NON-NLS-1$
	/**
	 * Pairs the two table component property names into one term, as is also done for Create
	 * below.
	 */
	public static final Term TABLECOMPONENT_PROPERTY_TERM =
		Term.term(TABLECOMPONENT_PROPERTY_NAME_EN, TABLECOMPONENT_PROPERTY_NAME_RU);

	public static final String CREATE_PROPERTY_NAME_EN = "Create"; //$NON-NLS-1$
	public static final String CREATE_PROPERTY_NAME_RU = "Создать"; //$NON-NLS-1$
	public static final Term CREATE_PROPERTY_TERM = Term.term(CREATE_PROPERTY_NAME_EN, CREATE_PROPERTY_NAME_RU);

	// methods
	public static final String CREATENEWITEM_METHOD_NAME_EN = "CreateNewItem"; //$NON-NLS-1$
	/**
	 * Method names are kept only as separate English and Russian strings; unlike the properties,
	 * no Term combines them.
	 */
	public static final String CREATENEWITEM_METHOD_NAME_RU = "СоздатьНовыйЭлемент"; //$NON-NLS-1$

	public static final String REFRESHTABLE_METHOD_NAME_EN = "RefreshTable"; //$NON-NLS-1$
	public static final String REFRESHTABLE_METHOD_NAME_RU = "ОбновитьТаблицу"; //$NON-NLS-1$

}
