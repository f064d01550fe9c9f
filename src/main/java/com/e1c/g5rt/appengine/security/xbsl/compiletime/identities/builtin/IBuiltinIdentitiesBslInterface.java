package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities.builtin;

/**
 * BuiltinIdentitiesRtMetaObject calls getSystem for property 0 and getAnonymousUser for 1.
 */
public interface IBuiltinIdentitiesBslInterface<TBuiltinIdentities, TIdentity> {

	TIdentity getSystem(TBuiltinIdentities thisRef);

	/**
	 * Возвращает идентификатор вида анонимного пользователя.
	 *
	 * @return идентификатор вида анонимного пользователя.
	 */
	TIdentity getAnonymousUser(TBuiltinIdentities thisRef);
}
