package com.e1c.g5rt.appengine.core.runtime.espi;

/**
 * Сведения о контейнере (среде исполнения), в котором работает приложение. Предоставляется средой.
 */
public interface IContainerInfoProvider {

    /**
     * @return версия контейнера
     */
    String getVersion();
}
