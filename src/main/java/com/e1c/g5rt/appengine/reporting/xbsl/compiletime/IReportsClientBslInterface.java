package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

/**
 * Bsl интерфейс для типа {@link com.e1c.g5rt.appengine.reporting.common.ReportsG5Type}.
 *
 * @param <TReportManager> Объект типа менеджера отчетов
 * @param <TReport> Тип отчета
 */
public interface IReportsClientBslInterface<TReportManager, TReport>
{
    /**
     * Получить экземпляр типа
     *
     * @return Экземпляр типа
     */
    TReportManager getInstance();

    /**
     * Получить команду открытия формы анализа данных.
     *
     * @param self Объект типа
     * @return Команда открытия формы анализа данных
     */
    Object getOpenDataDiscovery(TReportManager self);

    /**
     * Открыть отчет.
     *
     * @param self Объект типа
     * @param report Отчет
     * @param openInNewWindow Открыть в новом окне
     */
    void openReport(TReportManager self, TReport report, boolean openInNewWindow);
}
