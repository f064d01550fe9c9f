package com.e1c.g5rt.appengine.accesscontrol.api.xbsl;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.collections.iface.IG5Array;

import java.util.Collection;

@RequestScope
public interface IAccessKeysLoader {

	/**
	 * Загружает ключи доступа по описателям.
	 *
	 * @param headers  Описатели ключей
	 * @param keyKinds Группировка ключей
	 * @return Ключи
	 */
	IG5Array<? extends IAccessKey> loadKeys(Collection<? extends IAccessKeysProvider.IAccessKeyHeader> headers,
																											IAccessKeysProvider.AccessKeyKinds keyKinds);
}
