/*
 * Contract for reading a register record's main filter key and recorder document; TRecord is the
 * record passed as _this.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;

/**
 * Интерфейс типа записи регистра накопления.
 */
public interface IAccumulationRegisterRecordBslInterface<TRecord, TMainFilterKey> {

    TMainFilterKey getMainFilterKey(TRecord _this);
    DocumentItemRef getRecorder(TRecord _this);

}
