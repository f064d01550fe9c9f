package com.e1c.g5rt.lsp.commons.server;

import org.eclipse.xtext.linking.lazy.LazyLinkingResource;

/**
 * {@link org.eclipse.xtext.linking.lazy.LazyLinkingResource} с возможностью сброса ленивых ссылок
 */
public abstract class ResettableLazyLinkingResource extends LazyLinkingResource {

    /**
     * Сбросить ленивые ссылки
     */
    public abstract void resetLazyCrossReferences();

    /**
     * Построить индекс.
     */
    public abstract void buildIndex();

    /**
     * Получить объект блокировки ленивого связывания.
     *
     * @return объект блокировки ленивого связывания
     */
    public abstract Object getLazyLinkingLock();
}
