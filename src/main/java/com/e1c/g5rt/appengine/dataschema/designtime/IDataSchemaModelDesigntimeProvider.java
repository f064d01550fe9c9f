package com.e1c.g5rt.appengine.dataschema.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.utils.common.LangAlias;

import org.eclipse.emf.ecore.EObject;

/**
 * Интерфейс предоставления дизайнтаймных данных по схеме данных.
 *
 */
public interface IDataSchemaModelDesigntimeProvider
{
    /**
     * Разбор имени элемента исходя из входящей строки.
     *
     * @param aReporter репортер диагностики
     * @param aLangAlias псевдоним для языка
     * @param aContainer контейнер для строки
     * @param aFeatureName строка с именем элемента
     * @return результат разбора имени элемента
     */
    @Nullable
    ElementNameParseResult parseElementName( ProjectElementDiagnosticsReporter aReporter, LangAlias aLangAlias,
        EObject aContainer, String aFeatureName );
}
