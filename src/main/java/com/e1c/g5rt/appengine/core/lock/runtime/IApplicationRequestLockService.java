package com.e1c.g5rt.appengine.core.lock.runtime;

import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Collection;

/**
 * Сервис блокировки ресурса в рамках запроса
 *
 */
@RequestScope
public interface IApplicationRequestLockService {

	/**
	 * Блокирует указанный ресурс
	 *
	 * @param ns           идентификатор поля блокировки
	 * @param dim          имя поля блокировки
	 * @param val          значение поля блокировки
	 * @param lockMod      режим блокировки ресурса
	 * @return объект, освобождающий блокировку ресурсов
	 * @throws LockTimeoutException если не удалось осущетсвить блокировку до указанного таймаута
	 */
	ILockHolder lock(String ns, String dim, Object val, LockMode lockMod) throws LockTimeoutException;

	/**
	 * Блокирует указанный ресурс до конца транзакции
	 *
	 * @param ns           идентификатор поля блокировки
	 * @param dim          имя поля блокировки
	 * @param val          значение поля блокировки
	 * @param lockMod      режим блокировки ресурса
	 * @throws LockTimeoutException если не удалось осущетсвить блокировку до указанного таймаута
	 */
	void lockTillTransactionEnd(String ns, String dim, Object val, LockMode lockMod) throws LockTimeoutException;

	/**
	 * Блокирует множество ресурсов
	 *
	 * @param lks     коллекция строк блокировок
	 * @param lockMod      режим блокировки ресурсов
	 * @return объект, освобождающий блокировку ресурсов
	 * @throws LockTimeoutException если не удалось осущетсвить блокировку до указанного таймаута
	 */
	ILockHolder lock(LocksCollection lks, LockMode lockMod) throws LockTimeoutException;

	/**
	 * Locks every spec with the one mode given; the returned holder releases them on close, and
	 * further locks can be added to it.
	 */
	ILockHolder lock(Collection<LockSpec> lockSpecs, LockMode lockMod) throws LockTimeoutException;

	/**
	 * No holder is returned, so the caller has no handle to release these before the transaction
	 * ends.
	 */
	void lockTillTransactionEnd(Collection<LockSpec> lockSpecs, LockMode lockMod) throws LockTimeoutException;

}
