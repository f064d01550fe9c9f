package com.e1c.g5rt.appengine.ui.entity.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.utils.common.Term;

/**
 * Фабрика типов, генерируемых автоматически для категорий операций.
 * <p>
 */
public interface IAutoCommandTypesFactory extends IProjectTypeFactoryPart
{
	/** Название автоматически сгенерированного типа с командами для категорий операций */
	Term ENTITY_AUTO_COMMANDS_TERM = term("EntityAutoCommands");

	/**
	 * Название команды {@code ОткрытьСписок}, генерируемой для всех категорий операций.
	 * <p>
	 * Например, {@code Номенклатура.ОткрытьСписок(...)}.
	 */
	Term OPEN_LIST_COMMAND_TERM = term("OpenList", "ОткрытьСписок");

	/**
	 * Название команды {@code СоздатьОбъект}, генерируемой для операций, обнаруженных в объектном представлении.
	 * <p>
	 * Например, {@code Автомобиль.СоздатьОбъект(...)}.
	 */
	Term CREATE_OBJECT_COMMAND_TERM = term("CreateObject", "СоздатьОбъект");
}
