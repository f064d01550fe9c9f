package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Access key BSL interface
 * @param <TKey> key type
 * @param <TUser> access key recipient type (before 7.0)
 * @param <TUserRef> access key recipient reference type (since 7.0)
 */
public interface IAccessKeyBslInterface<TKey, TUser, TUserRef>
{
	/**
	 * Before 7.0.
	 * Recompute a list of <b>recipients</b>
	 * @param key access key
	 * @param users result collection - implementation must collect users interested in the key
	 * @param process current process
	 */
	void recomputeKeysBefore7_0(TKey key, IG5ReadableArray<TUser> users, IBslProcess process);

	/**
	 * Since 7.0.
	 * Recompute a list of access key <b>recipients</b>
	 * @param key access key
	 * @param userRefs result collection - implementation must collect user refs interested in the key
	 * @param process current process
	 */
	void recomputeKeysSince7_0(TKey key, IG5ReadableArray<TUserRef> userRefs, IBslProcess process);
}
