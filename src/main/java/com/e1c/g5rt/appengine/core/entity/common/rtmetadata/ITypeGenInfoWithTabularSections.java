package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;

import java.util.List;

/**
 * Интерфейс для получения информации о типах строк табличных частей
 * из метаданных типа
 */
public interface ITypeGenInfoWithTabularSections extends ITypeGenInfoForProjectElement {
    /**
     * Row type generation info for the tabular sections of this type.
     */
    List<TabularSectionRowTypeGenInfo> tabularSectionTypeGenInfo();
}
