package com.e1c.g5rt.appengine.core.lock.runtime;

import com.e1c.g5rt.appengine.core.lock.espi.LockMode;
import com.e1c.g5rt.appengine.core.lock.espi.LockSpec;

import java.io.Closeable;
import java.util.Collection;

/**
 * Объект, блокирующий ресурсы. Для освобождения блокировки достаточно закрыть этот объект
 *
 */
public interface ILockHolder extends Closeable {

	/**
	 * Добавляет к существующим блокировкам ресурса указанную блокировку
	 *
	 * @param ns  идентификатор поля блокировки
	 * @param dim имя поля блокировки
	 * @param val значение поля блокировки
	 * @param lockMod режим блокировки ресурса
	 */
    void addLock(String ns, String dim, Object val, LockMode lockMod);

	/**
	 * Добавляет к существующим блокировкам ресурса блокировки из коллекции
	 *
	 * @param lks  коллекция добавляемых строк блокировок
	 * @param lockMod режим блокировки ресурса
	 */
	void addLock(LocksCollection lks, LockMode lockMod);

	/**
	 * Adds every spec's ranges under one mode to this holder, so the single close releases them
	 * together with the earlier locks. close declares no IOException, so try-with-resources needs
	 * no catch.
	 */
	void addLock(Collection<LockSpec> lockSpecs, LockMode lockMod);

    /**
     * Освобождает все блокировки ресурсов
     */
    @Override
    void close();

}
