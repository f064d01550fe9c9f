/*
 * Contract for a record key: like a record, it yields the main filter key and recorder, and it
 * adds an int index.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;

/**
 * Интерфейс типа ключа записи регистра накопления.
 */
public interface IAccumulationRegisterRecordKeyBslInterface<TRecordKey, TMainFilterKey> {

    TMainFilterKey getMainFilterKey(TRecordKey _this);
    DocumentItemRef getRecorder(TRecordKey _this);
    int getIndex(TRecordKey _this);

}
