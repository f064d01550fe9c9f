/*
 * Declares localized message templates. The Messages instance from LocalizableFactory implements
 * the interface, @RuString gives each method's Russian text, and {0} stands for the method's
 * argument.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IUiComponentsCommonMessageList {

	/**
	 * {@link IUiComponentsCommonMessageList} instance.
	 */
	IUiComponentsCommonMessageList Messages = LocalizableFactory.create(IUiComponentsCommonMessageList.class);

	/**
	 * Строка списка имеет непредусмотренный тип
	 */
	@RuString("Некорректный тип компонента строки списка \"{0}\"")
	String invalid_type_for_list_row_component(String resourceName);

}
