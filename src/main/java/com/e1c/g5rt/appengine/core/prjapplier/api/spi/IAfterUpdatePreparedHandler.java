package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

/**
 * Обработчик действий, выполняемых после подготовки обновления.
 */
@RequestScope
public interface IAfterUpdatePreparedHandler {

    /**
     * Выполняет требуемые действия
     */
    void executeAfterUpdatePrepared();
}
