/*
 * Supplies display text for the process-choice priority values: Messages, created by
 * LocalizableFactory, holds one accessor per value with its Russian text in @RuString, and
 * presentationOf picks the accessor for a constant.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.lock;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализованные сообщения для данных.
 */
@Localizable
public interface IEnumMessageList
{
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("По производительности")
	String V8ProcessChoicePriorityG5Enum_BY_PERFORMANCE();

	@RuString("По памяти")
	String V8ProcessChoicePriorityG5Enum_BY_MEMORY();

	@RuString("")
	static String presentationOf(V8ProcessChoicePriorityG5Enum value)
	{
		switch (value)
		{
		case BY_PERFORMANCE:
			return Messages.V8ProcessChoicePriorityG5Enum_BY_PERFORMANCE();
		case BY_MEMORY:
			return Messages.V8ProcessChoicePriorityG5Enum_BY_MEMORY();
		// Reached only for a constant with no case above, so a new enum constant needs both an
		// accessor and a case here.
		default:
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
