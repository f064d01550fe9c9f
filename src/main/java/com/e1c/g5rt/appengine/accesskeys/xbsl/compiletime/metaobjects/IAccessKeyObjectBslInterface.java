package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Access key object BSL interface
 * @param <TKey> key type
 * @param <TUser> access key recipient type (before 7.0)
 * @param <TUserRef> access key recipient reference type (since 7.0)
 */
public interface IAccessKeyObjectBslInterface<TKey, TUser, TUserRef>
{
	/**
	 * Return "Хеш"
	 * @param key access key
	 * @return key hash
	 */
	ByteString getHash(TKey key);
	
	/**
	 * Before 7.0. Recompute a access key <b>user list</b>
	 * @param key access key
	 * @param users result collection - implementation must collect users interested in the key
	 * @param process current process
	 */
	void recomputeBefore7_0(TKey key, IG5ReadableArray<TUser> users, IBslProcess process);

	/**
	 * Since 7.0. Recompute an object such that it points to its <b>user refs</b> collection
	 * @param key access key
	 * @param userRefs result collection - implementation must collect user refs interested in the key
	 * @param process current process
	 */
	void recomputeSince7_0(TKey key, IG5ReadableArray<TUserRef> userRefs, IBslProcess process);
}
