package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Состояние обновления приложения.
 */
public enum UpdateState {

	/**
	 * Готово к выполнению обновления
	 */
	READY_TO_EXECUTE,
	/**
	 * Обновление в процессе
	 */
	IN_PROCESS,
	/**
	 * Готово к фиксации обновления
	 */
	READY_TO_COMMIT,
	/**
	 * Фиксация обновления в процессе
	 */
	COMMIT_IN_PROCESS,
	/**
	 * Откат обновления
	 */
	REVERT_IN_PROCESS,
	/**
	 * Обновление завершено
	 */
	COMPLETED,
	/**
	 * Обновление отменено
	 */
	CANCELED;

	/**
	 * COMPLETED and CANCELED are the only terminal states.
	 */
	public boolean isFinished() {
		return this.equals(COMPLETED) || this.equals(CANCELED);
	}
	
	/**
	 * READY_TO_EXECUTE is neither finished nor in progress, while READY_TO_COMMIT counts as in
	 * progress.
	 */
	public boolean isInProgress() {
		return this.equals(IN_PROCESS) || this.equals(READY_TO_COMMIT) || this.equals(COMMIT_IN_PROCESS) || this.equals(REVERT_IN_PROCESS);
	}
}
