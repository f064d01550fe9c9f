/*
 * Contract behind the record set runtime object: getFilter backs property 0, and load backs method
 * 0.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Интерфейс типа набора записей регистра накопления.
 */
public interface IAccumulationRegisterRecordSetBslInterface<TRecordSet> {

    Object getFilter(TRecordSet _this);
    void load(TRecordSet _this, IBslProcess bslProcess);
}
