package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

/**
 * Bsl интерфейс для отчета {@link com.e1c.g5rt.appengine.reporting.common.ReportG5Type}.
 *
 * @param <TReport> Тип объекта отчета
 * @param <TReportKind> Тип вида отчета
 */
public interface IReportBslInterface<TReport, TReportKind>
{
    /**
     * Получить параметры отчета.
     *
     * @param self Объект отчета
     * @return Параметры отчета
     */
    IG5ReadableArray<?> getParameters(TReport self);

    /**
     * Получить значение параметра.
     *
     * @param self Объект отчета
     * @param name Имя параметра
     * @return Значение параметра
     */
    Object getParameterValue(TReport self, String name);

    /**
     * Установить значение параметра.
     *
     * @param self Объект отчета
     * @param name Имя параметра
     * @param value Значение параметра
     */
    void setParameterValue(TReport self, String name, Object value);

    /**
     * Получить идентификатор отчета.
     *
     * @param self Объект отчета
     * @return Идентификатор отчета
     */
    String getId(TReport self);

    /**
     * Получить представление отчета.
     *
     * @param self Объект отчета
     * @return Представление отчета
     */
    String getPresentation(TReport self);

    /**
     * Получить описание отчета.
     *
     * @param self Объект отчета
     * @return Описание отчета
     */
    String getDescription(TReport self);

    /**
     * Получить Вид отчета.
     *
     * @param self Объект отчета
     * @return Вид отчета
     */
    TReportKind getKind(TReport self);

    /**
     * Преобразовать в строку.
     *
     * @param self Объект отчета
     * @return Строка
     */
    String toString(TReport self);
}
