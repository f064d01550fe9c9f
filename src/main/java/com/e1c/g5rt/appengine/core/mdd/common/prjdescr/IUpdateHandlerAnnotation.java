package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import java.math.BigDecimal;

/**
 * Аннотации обработчиков обновлений
 */
public interface IUpdateHandlerAnnotation
{
    /**
     * Порядок исполнения подписки
     */
    BigDecimal getOrder();

    /**
     * Уникальный идентификатор подписки
     */
    String getId();
}
