package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Privilege on action object BSL interface
 * @param <TKey> key type
 */
public interface IPrivilegeOnActionObjectBslInterface<TKey>
{
	/**
	 * Return "Хеш"
	 * @param key access key
	 * @return key hash
	 */
	ByteString getHash(TKey key);
	
	/**
	 * Recompute the object
	 * @param key access key
	 * @param process current process
	 */
	void recompute(TKey key, IBslProcess process);
}
