/*
 * Runtime contract behind the secure-storage script methods: SecureStorageRtMetaObject forwards
 * each numbered call here, passing the target object first, then arguments in declared order.
 */
package com.e1c.g5rt.appengine.biometrics.xbsl.compiletime;

/**
 * Интерфейс сервиса доступа к безопасному хранилищу
 */
public interface ISecureStorageBslInterface<TSecureStorage> {

	TSecureStorage getInstance();

	boolean isProtectionKindSupported(TSecureStorage thisObj, Object protectionKind);

	boolean containsKey(TSecureStorage thisObj, String key);

	void putData(TSecureStorage thisObj, String key, Object data, Object protectionKind);

	Object getData(TSecureStorage thisObj, String key, String message);

	void deleteData(TSecureStorage thisObj, String key);
}
