package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.utils.common.LangAlias;

/**
 * Заготовка для генерации элемента платформы или его части
 *
 * @param <PRJ_ELEM> Тип результата генерации
 * @param <MODEL> Тип модели заготовки
 */
public interface IAutoUiTemplate< PRJ_ELEM extends NativeProjectElementDescriptor, MODEL extends IAutoUiTemplateModel>
{
    /**
     * Генерация элемента платформы/его свойства по заготовке
     *
     * @param model данные для заготовки
     * @param services конверт с сервисами времени сборки
     * @param langAlias Псевдоним языка
     * @return Сгенерированный элемент платформы/его свойство
     */
    PRJ_ELEM render(MODEL model, IUIGenerationServices services, LangAlias langAlias);
}
