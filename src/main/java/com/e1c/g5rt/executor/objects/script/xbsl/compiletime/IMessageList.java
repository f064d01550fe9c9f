package com.e1c.g5rt.executor.objects.script.xbsl.compiletime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	/**
	 * Shared instance built from this interface by LocalizableFactory; the exit code validator
	 * reads its message through this field.
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Параметры шаблона:
	 * <ul>
	 * <li>0: код завершения</li>
	 * <li>1: минимальное значение</li>
	 * <li>2: максимальное значение</li>
	 * </ul>
	 */
    @RuString("Некорректный код завершения {0}. Должен быть в диапазоне [{1}, {2}].")
	String incorrect_exit_status_code_0_must_be_in_1_2(int exitCode, int min, int max);

}
