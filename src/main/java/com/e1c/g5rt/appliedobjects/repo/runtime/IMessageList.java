/*
 * Localizable message catalog: Messages is created by the factory from this interface, and each
 * method fills its {0} placeholder with its argument.
 */
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Обнаружена циклическая зависимость: {0}")
	String cyclic_dependency_found(String dependency);

}
