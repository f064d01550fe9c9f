package com.e1c.g5rt.appengine.core.prjapplier.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;

import java.util.Map;
import java.util.UUID;

/**
 * Created per request.
 */
@RequestScope
public interface IAfterApplyHandler {

    /**
     * Определяет порядок выполнения обработчика
     *
     * @return порядок выполнения обработчика
     */
    HandlerOrder getOrder();

    /**
     * Определяет, будет ли вызван обработчик
     *
     * @param oldFormat предыдущий формат
     * @param isNewApp  признак первого применения
     * @return {@code true} - обработчик будет вызван
     */
    default boolean canExecute(IApplicationFormat oldFormat, boolean isNewApp) {
        // By default the handler runs whatever the old format is and whether or not the
        // application is new.
        return true;
    }

    /**
     * Выполняет требуемые действия
     */
    void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> projectDescriptions);

    /**
     * Порядок выполнения обработчика
     */
    enum HandlerOrder {
        /**
         * Declaration order sets the ordinal and compareTo order, so moving a constant changes
         * where handlers using it sort.
         */
        FIRST,
        SECOND,
        THIRD,
        /**
         * Выполнить последним
         */
        FOURTH
    }
}
