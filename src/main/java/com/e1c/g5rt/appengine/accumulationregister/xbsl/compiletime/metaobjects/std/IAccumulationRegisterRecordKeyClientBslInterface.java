package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

/**
 * Клиентский интерфейс типа ключа записи регистра накопления.
 */
public interface IAccumulationRegisterRecordKeyClientBslInterface<TRecordKey> {

}
