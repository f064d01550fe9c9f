/*
 * Declares the localizable message texts for the visitor package; Messages is the instance created
 * from this interface by LocalizableFactory.
 */
package com._1c.dmf.sourceframework.visitor;

import com._1c.dmf.source.source.Source;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{

	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	/**
	 * Placeholder {0} takes the visitor class and {1} the source class.
	 */
	@DefaultString("Visitor {0} is not supported {1}")
	String unsupported_source(Class<?> visitorClass, Class<? extends Source> sourceClass);

}
