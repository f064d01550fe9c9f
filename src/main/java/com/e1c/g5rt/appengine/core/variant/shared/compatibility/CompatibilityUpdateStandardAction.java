package com.e1c.g5rt.appengine.core.variant.shared.compatibility;

/**
 * Стандартные действия для ряда меток обновления.
 * <p>
 * Действия выполняются перед запуском обработчиков в рамках метки обновления.
 * 
 */
public enum CompatibilityUpdateStandardAction
{

	/**
	 * Declaration order sets no execution order, since a mark keeps its actions in a Set.
	 */
	RECOMPUTE_ACCESS_KEYS,

	RECOMPUTE_ACCESS_PRIVILEGES,

	RECOMPUTE_SYSTEM_PRIVILEGES

}
