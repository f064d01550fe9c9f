package com._1c.dmf.migrator;

import java.io.Serializable;

/**
 * Serializable, so implementations must keep all their state serializable too.
 */
public interface IMigrationObservable extends Serializable
{

	/**
	 * Содержит ли миграция только изменения индексов.
	 * Реализации должны убедится, что пустые модели всегда приходят с @{@code false}.
	 * 
	 * @return true - если в миграции указаны только изменения индексов.
	 */
	boolean isIndexOnlyChanges();
}
