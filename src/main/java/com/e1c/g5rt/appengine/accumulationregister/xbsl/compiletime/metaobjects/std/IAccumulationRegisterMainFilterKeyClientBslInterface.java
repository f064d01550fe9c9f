package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

/**
 * Клиентский интерфейс типа ключа основного фильтра регистра накопления.
 */
public interface IAccumulationRegisterMainFilterKeyClientBslInterface<TMainFilterKey> {

}
