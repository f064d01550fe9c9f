package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;

/**
 * Интерфейс типа ключа основного фильтра регистра накопления.
 */
public interface IAccumulationRegisterMainFilterKeyBslInterface<TMainFilterKey> {

    /**
     * Receives the key object itself, as passed in by the caller.
     */
    DocumentItemRef getRecorder(TMainFilterKey _this);

}
