/*
 * Holds the English and Russian names and Terms for a page type in the common components namespace
 * and its four properties: Title, Image, TitleValue and Content.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface PageConstants {
	
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

	/**
	 * Unlike the property names below, the page type's names are inline literals passed straight
	 * to Term.term.
	 */
	Term PAGE_TERM = Term.term("Page", "Страница"); //$NON-NLS-1$ //$NON-NLS-2$

	String TITLE_PROPERTY_NAME_EN = "Title"; //$NON-NLS-1$
	
	String TITLE_PROPERTY_NAME_RU = "Заголовок"; //$NON-NLS-1$
	
	/**
	 * Each property Term is built from its two name constants, so each spelling is defined only
	 * once.
	 */
	Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);
	
	String IMAGE_PROPERTY_NAME_EN = "Image"; //$NON-NLS-1$
	
	String IMAGE_PROPERTY_NAME_RU = "Изображение"; //$NON-NLS-1$

	Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);
	
	String TITLEVALUE_PROPERTY_NAME_EN = "TitleValue"; //$NON-NLS-1$
	
	String TITLEVALUE_PROPERTY_NAME_RU = "ЗначениеЗаголовка"; //$NON-NLS-1$
	
	Term TITLEVALUE_PROPERTY_TERM = Term.term(TITLEVALUE_PROPERTY_NAME_EN, TITLEVALUE_PROPERTY_NAME_RU);

	String CONTENT_PROPERTY_NAME_EN = "Content"; //$NON-NLS-1$
	String CONTENT_PROPERTY_NAME_RU = "Содержимое"; //$NON-NLS-1$
	Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);
}
