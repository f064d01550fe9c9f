package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Bsl интерфейс для типа {@link com.e1c.g5rt.appengine.reporting.common.ReportsG5Type}.
 *
 * @param <TReportManager> Объект типа менеджера отчетов
 * @param <TReport> Тип отчета
 */
public interface IReportsBslInterface<TReportManager, TReport>
{
    /**
     * Получить экземпляр типа
     *
     * @return Экземпляр типа
     */
    TReportManager getInstance(IBslProcess bslProcess);

    /**
     * Найти отчет по идентификатору.
     *
     * @param self Объект типа
     * @param id Идентификатор
     * @return Отчет
     */
    TReport findReportById(TReportManager self, String id);
}
