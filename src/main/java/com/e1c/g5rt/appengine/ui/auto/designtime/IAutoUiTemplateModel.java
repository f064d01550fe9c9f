package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.UUID;

/**
 * Базовый интерфейс для всех моделей заготовок
 */
public interface IAutoUiTemplateModel
{
    /**
     * Возвращает id модели
     */
    UUID getId();

    /**
     * Возвращает наименование модели
     */
    TermModel getName();

    /**
     * The known qualified names of the model, the same kind of value that GenerationTarget keeps
     * in qNames.
     */
    QNames getQNames();

    /**
     * @return Область видимости
     */
    VisibilityScope getVisibilityScope();

}
