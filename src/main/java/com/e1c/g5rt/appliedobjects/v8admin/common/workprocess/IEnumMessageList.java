/*
 * Supplies display text for the three work-process states: Messages, created by LocalizableFactory
 * from this interface, holds one accessor per state with its Russian text in @RuString, and
 * presentationOf picks the accessor for a constant.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.workprocess;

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

	@RuString("Используется")
	String V8WorkProcessStateG5Enum_USED();

	@RuString("Не используется")
	String V8WorkProcessStateG5Enum_NOT_USED();

	@RuString("Резервный")
	String V8WorkProcessStateG5Enum_BACKUP();

	@RuString("")
	static String presentationOf(V8WorkProcessStateG5Enum value)
	{
		switch (value)
		{
		case USED:
			return Messages.V8WorkProcessStateG5Enum_USED();
		case NOT_USED:
			return Messages.V8WorkProcessStateG5Enum_NOT_USED();
		case BACKUP:
			return Messages.V8WorkProcessStateG5Enum_BACKUP();
		default:
			// Thrown for a constant with no case above; a null value fails earlier, on the switch
			// itself.
			throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
