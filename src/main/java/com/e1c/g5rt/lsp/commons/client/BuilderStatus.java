package com.e1c.g5rt.lsp.commons.client;

/**
 * Статус сборки проекта
 */
public enum BuilderStatus
{
    /**
     * States reported to the client through the builder/status notification.
     */
    BUILDING, INDEXING, IDLE;
}
