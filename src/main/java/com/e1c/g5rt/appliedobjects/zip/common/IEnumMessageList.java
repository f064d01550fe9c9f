/*
 * Localized display names for the zip compression levels: LocalizableFactory builds Messages from
 * this interface, with each method carrying its Russian text in @RuString. presentationOf picks
 * the method that matches a ZipCompressionLevelG5Enum constant, and
 * ZipCompressionLevelG5Enum.presentation calls it.
 */
package com.e1c.g5rt.appliedobjects.zip.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{

	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	@RuString("Без сжатия")
	String ZipCompressionLevelG5Enum_NO_COMPRESSION();
	@RuString("Наибыстрый")
	String ZipCompressionLevelG5Enum_FASTEST();
	@RuString("Быстрый")
	String ZipCompressionLevelG5Enum_FAST();
	@RuString("Нормальный")
	String ZipCompressionLevelG5Enum_NORMAL();
	@RuString("Максимальный")
	String ZipCompressionLevelG5Enum_MAXIMUM();

	@RuString("")
	static String presentationOf(ZipCompressionLevelG5Enum value)
	{
		// A null value fails here with NullPointerException; a constant without a case reaches
		// default and throws an IllegalStateException that names it.
		switch (value) {
			case NO_COMPRESSION:
				return Messages.ZipCompressionLevelG5Enum_NO_COMPRESSION();
			case FASTEST:
				return Messages.ZipCompressionLevelG5Enum_FASTEST();
			case FAST:
				return Messages.ZipCompressionLevelG5Enum_FAST();
			case NORMAL:
				return Messages.ZipCompressionLevelG5Enum_NORMAL();
			case MAXIMUM:
				return Messages.ZipCompressionLevelG5Enum_MAXIMUM();
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}

}
