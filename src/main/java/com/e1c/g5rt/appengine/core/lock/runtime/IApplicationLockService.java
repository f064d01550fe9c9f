package com.e1c.g5rt.appengine.core.lock.runtime;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;
import com.e1c.g5rt.appengine.core.lock.espi.LockTimeoutException;

import java.util.Collection;

/**
 * Application-scoped counterpart of IApplicationRequestLockService; here the owner name is passed
 * with every call. Each call returns a holder whose close releases the locks.
 */
@ApplicationScope
public interface IApplicationLockService {

	/**
	 * Блокирует указанный ресурс
	 *
	 * @param owner   имя владельца блокировки
	 * @param ns      идентификатор поля блокировки
	 * @param dim     имя поля блокировки
	 * @param val     значение поля блокировки
	 * @param lokMode режим блокировки ресурса
	 * @return объект, освобождающий блокировку ресурсов
	 * @throws LockTimeoutException если не удалось осущетсвить блокировку до указанного таймаута
	 */
	ILockHolder lock(String owner, String ns, String dim, Object val, LockMode lokMode) throws LockTimeoutException;

	/**
	 * Блокирует множество ресурсов
	 *
	 * @param owner имя владельца блокировки
	 * @param lcrs  коллекция строк блокировок
	 * @param mod   режим блокировки ресурсов
	 * @return объект, освобождающий блокировку ресурсов
	 * @throws LockTimeoutException если не удалось осущетсвить блокировку до указанного таймаута
	 */
	ILockHolder lock(String owner, LocksCollection lcrs, LockMode mod) throws LockTimeoutException;

	/**
	 * Every spec in the collection is locked with the single mode given.
	 */
	ILockHolder lock(String owner, Collection<LockSpec> lockSpecs, LockMode mod);
}
