package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

/**
 * Описание канала.
 */
public interface IChannelDescription {

    /**
     * Возвращает полное имя очереди назначения.
     */
    String destination(G5ApplicationId applicationId);
}
