/*
 * Implementation contract for the accumulation register type's two permission-recompute calls;
 * TManager is the receiver type passed as _this.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Интерфейс типа регистра накопления.
 */
public interface IAccumulationRegisterBslInterface<TManager> {

    void recomputeAccessPermissions(TManager _this, IBslProcess bslProcess);
    void recomputeAccessPermissionsForObjects(TManager _this, IBslProcess bslProcess);
}
