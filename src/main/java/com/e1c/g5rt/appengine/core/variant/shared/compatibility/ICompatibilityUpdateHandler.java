package com.e1c.g5rt.appengine.core.variant.shared.compatibility;

/**
 * Интерфейс обработчика обновления данных приложения до заявленной совместимости.
 * 
 * @see CompatibilityUpdateMark
 * @see CompatibilityUpdateStandardAction
 */
public interface ICompatibilityUpdateHandler
{

	/**
	 * Выполняет обновления меток совместимостей от предшествующей до данной.
	 * 
	 *  Вызывается после базовых механизмов обновления данных и после вызова обработчиков более старых меток обновления.
	 * 	Обработчик должен быть идемпотентным по вызовам.
	 */
	void run();
	
	/**
	 * Указывает минимальное обновление совместимости для запуска обработчика {@link #run()}.
	 * 
	 * @return Версия, указывающая на минимальный режим совместимости для запуска обработчика.
	 */
	CompatibilityUpdateMark targetMark();
}
