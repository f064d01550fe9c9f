package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

/**
 * Сервис предоставляющий доступ к заготовкам
 */
public interface IAutoUiTemplateService
{
    /**
     * Получение заготовки по коду
     *
     * @param <PRJ_ELEM> Тип результата генерации
     * @param <MODEL> Тип модели
     * @param name Имя заготовки
     * @return заготовка по коду
     */
    <PRJ_ELEM extends NativeProjectElementDescriptor, MODEL extends IAutoUiTemplateModel> IAutoUiTemplate< PRJ_ELEM, MODEL> loadTemplate(String name);
}
