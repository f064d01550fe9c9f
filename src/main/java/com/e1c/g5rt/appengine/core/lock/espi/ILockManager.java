package com.e1c.g5rt.appengine.core.lock.espi;

import java.util.Collection;
import java.util.UUID;

/**
 * Менеджер блокировок, предоставляемый средой исполнения. Блокировки устанавливаются группами:
 * группа снимается целиком.
 */
public interface ILockManager {

	/**
	 * Устанавливает блокировки в группе, ожидая не дольше таймаута.
	 *
	 * @param owner       владелец блокировок
	 * @param lockGroupId группа, в которую входят блокировки
	 * @param lockMode    режим блокировок
	 * @param locks       блокируемые данные
	 * @param timeout     таймаут ожидания в миллисекундах
	 * @throws LockTimeoutException если блокировки не удалось установить за таймаут
	 */
	void acquireLocks(String owner, UUID lockGroupId, LockMode lockMode, Collection<LockSpec> locks, long timeout);

	/**
	 * Снимает все блокировки указанных групп.
	 */
	void releaseLocks(Collection<UUID> lockGroupIds);
}
