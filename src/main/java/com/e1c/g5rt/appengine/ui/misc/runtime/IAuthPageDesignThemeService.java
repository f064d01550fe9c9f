package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

/**
 * Сервис настроек темы отрисовки страницы авторизации
 */
public interface IAuthPageDesignThemeService {

    /** Получить настройки темы отрисовки страницы авторизации
     * @param baseURL базовый url к которому нужно привязать при необходимости ссылки в интерфейсе
     * @param factoryServices ссылка на сервис для получения информации о текущей системе
     * @return контейнер с настройками темы отрисовки
     */
    AuthPageDesignTheme getAuthPageDesignTheme(String baseURL,
            IValueModelFactory.IValueModelFactoryServices factoryServices);

}
