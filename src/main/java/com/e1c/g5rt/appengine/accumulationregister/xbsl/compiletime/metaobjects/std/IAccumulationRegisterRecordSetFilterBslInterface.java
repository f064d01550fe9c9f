package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

/**
 * Интерфейс типа фильтра набора записей регистра накопления.
 */
public interface IAccumulationRegisterRecordSetFilterBslInterface<TFilter, TMainFilterKey> {

    /**
     * Backs the read-only MainFilterKey property, number 0.
     */
    TMainFilterKey getMainFilterKey(TFilter _this);

}
