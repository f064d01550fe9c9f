package com.e1c.g5rt.appengine.security.xbsl.compiletime.identities;

/**
 * IdentityRtMetaObject calls getName for property 0 and getAccountsService for property 1.
 */
public interface IIdentityBslInterface<TIdentity> {

	String getName(TIdentity thisRef);

	/**
	 * Внешний сервис учетных записей, связанный с этим пользователем.
	 *
	 * @return внешний сервис учетных записей, связанный с этим пользователем.
	 */
	String getAccountsService(TIdentity thisRef);
}
