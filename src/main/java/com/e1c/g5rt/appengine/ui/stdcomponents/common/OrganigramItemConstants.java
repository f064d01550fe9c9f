/*
 * Holds the English and Russian names of the organigram item type, its namespace and its twelve
 * properties, and pairs each set of names into a Term. OrganigramItem and OrganigramItemG5Type use
 * these Terms as field keys, so changing a name string changes the key that both classes look up.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OrganigramItemConstants {
	/**
	 * Carries the same English and Russian names as TYPE_TERM in OrganigramItemG5Type, which
	 * builds its own Term object instead of referring to this one.
	 */
	Term ORGANIGRAMITEM_TERM = Term.term("OrganigramItem", "ЭлементОрганиграммы");
	
	/**
	 * OrganigramItemG5Type combines this namespace with its type Term to form the type's qualified
	 * names.
	 */
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::GraphicalSchemas", "Стд::Интерфейс::ГрафическиеСхемы");

	/**
	 * The NON-NLS markers keep these identifiers out of string externalization, because they serve
	 * as field keys.
	 */
	String DATA_PROPERTY_NAME_EN = "Data";  //$NON-NLS-1$
	String DATA_PROPERTY_NAME_RU = "Данные"; //$NON-NLS-1$
	/**
	 * Each property Term is built from its two name constants, so each spelling is defined in one
	 * place.
	 */
	Term DATA_PROPERTY_TERM = Term.term(DATA_PROPERTY_NAME_EN, DATA_PROPERTY_NAME_RU);

	String CHILDITEMS_PROPERTY_NAME_EN = "ChildItems";  //$NON-NLS-1$
	String CHILDITEMS_PROPERTY_NAME_RU = "ДочерниеЭлементы"; //$NON-NLS-1$
	Term CHILDITEMS_PROPERTY_TERM = Term.term(CHILDITEMS_PROPERTY_NAME_EN, CHILDITEMS_PROPERTY_NAME_RU);

	String NAME_PROPERTY_NAME_EN = "Name";  //$NON-NLS-1$
	String NAME_PROPERTY_NAME_RU = "Наименование"; //$NON-NLS-1$
	Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);

	String IMAGE_PROPERTY_NAME_EN = "Image";  //$NON-NLS-1$
	String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-1$
	Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

	String EXPLANATION_PROPERTY_NAME_EN = "Explanation";  //$NON-NLS-1$
	String EXPLANATION_PROPERTY_NAME_RU = "Пояснение"; //$NON-NLS-1$
	Term EXPLANATION_PROPERTY_TERM = Term.term(EXPLANATION_PROPERTY_NAME_EN, EXPLANATION_PROPERTY_NAME_RU);

	String DESCRIPTION_PROPERTY_NAME_EN = "Description";  //$NON-NLS-1$
	String DESCRIPTION_PROPERTY_NAME_RU = "Описание"; //$NON-NLS-1$
	Term DESCRIPTION_PROPERTY_TERM = Term.term(DESCRIPTION_PROPERTY_NAME_EN, DESCRIPTION_PROPERTY_NAME_RU);

	String CONTACTINFORMATION_PROPERTY_NAME_EN = "ContactInformation";  //$NON-NLS-1$
	String CONTACTINFORMATION_PROPERTY_NAME_RU = "КонтактнаяИнформация"; //$NON-NLS-1$
	Term CONTACTINFORMATION_PROPERTY_TERM = Term.term(CONTACTINFORMATION_PROPERTY_NAME_EN, CONTACTINFORMATION_PROPERTY_NAME_RU);

	String STATUS_PROPERTY_NAME_EN = "Status";  //$NON-NLS-1$
	String STATUS_PROPERTY_NAME_RU = "Статус"; //$NON-NLS-1$
	Term STATUS_PROPERTY_TERM = Term.term(STATUS_PROPERTY_NAME_EN, STATUS_PROPERTY_NAME_RU);

	String STATUSCOLOR_PROPERTY_NAME_EN = "StatusColor";  //$NON-NLS-1$
	String STATUSCOLOR_PROPERTY_NAME_RU = "ЦветСтатуса"; //$NON-NLS-1$
	Term STATUSCOLOR_PROPERTY_TERM = Term.term(STATUSCOLOR_PROPERTY_NAME_EN, STATUSCOLOR_PROPERTY_NAME_RU);

	String COLOR_PROPERTY_NAME_EN = "Color";  //$NON-NLS-1$
	String COLOR_PROPERTY_NAME_RU = "Цвет"; //$NON-NLS-1$
	Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

	String COLLAPSED_PROPERTY_NAME_EN = "Collapsed";  //$NON-NLS-1$
	String COLLAPSED_PROPERTY_NAME_RU = "Свернут"; //$NON-NLS-1$
	Term COLLAPSED_PROPERTY_TERM = Term.term(COLLAPSED_PROPERTY_NAME_EN, COLLAPSED_PROPERTY_NAME_RU);

	String COMMANDS_PROPERTY_NAME_EN = "Commands";  //$NON-NLS-1$
	String COMMANDS_PROPERTY_NAME_RU = "Команды"; //$NON-NLS-1$
	Term COMMANDS_PROPERTY_TERM = Term.term(COMMANDS_PROPERTY_NAME_EN, COMMANDS_PROPERTY_NAME_RU);
}
