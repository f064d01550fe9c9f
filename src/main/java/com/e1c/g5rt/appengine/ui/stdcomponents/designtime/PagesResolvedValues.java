package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Хранилище разрешенных значений.
 * 
 * Хранит значения свойств, успешно вычисленнных в ходе
 * проверок, инициированных в ходе валидации.
 */
public class PagesResolvedValues extends ComponentResolvedValues {

    /**
     * Разрешенные значения данных свойств.
     * 
     * Каждый ключ соответствует идентификатору свойства.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    /**
     * Возвращает языково-независимый метаданные разрешенного значения данного свойства для данной среды исполнения.
     *
     * Если значение для данного свойства не определено либо была ошибка разрешения, то возвращается null.
     *
     * @param propName Запрашиваемое свойство
     * @return языково-независимый метаданные разрешенного значения данного свойства для данной среды исполнения.
     */
    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        // Returns null when the property was never set, because setResolvedValue rejects null
        // values.
        return this.values.get(propName);
    }

    /**
     * Метод для установки языково-независимых метаданных значения данного свойства.
     *
     * @param propName Имя свойства, для которого устанавливается значение
     * @param value Метаданные значения свойства
     */
    @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        // Null is rejected, so a null from the getters always means "not resolved" and never
        // "resolved to null".
        Preconditions.checkNotNull(value);
        // Each property may be resolved at most once. A second set for the same name throws
        // IllegalStateException.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Устанавливает разрешенное значение для свойства "CurrentPage".
     * 
     * @param value Значение.
     */
    public void setResolvedCurrentPage(final IValueRtMetadata value) {
        // The key is the English name of the term, the same key the matching getter reads.
        setResolvedValue(PagesConstants.CURRENTPAGE_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение для свойства "CurrentPage".
     * 
     * @return разрешенное значение.
     */
    public IValueRtMetadata getResolvedCurrentPage() {
        return getResolvedValue(PagesConstants.CURRENTPAGE_PROPERTY_TERM.en());
    }


    /**
     * Устанавливает разрешенное значение для свойства "PagesTitlesDisplayKind".
     * 
     * @param value Значение.
     */
    public void setResolvedPagesTitlesDisplayKind(final IValueRtMetadata value) {
        setResolvedValue(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение для свойства "PagesTitlesDisplayKind".
     * 
     * @return разрешенное значение.
     */
    public IValueRtMetadata getResolvedPagesTitlesDisplayKind() {
        return getResolvedValue(PagesConstants.PAGESTITLESDISPLAYKIND_PROPERTY_TERM.en());
    }


    /**
     * Устанавливает разрешенное значение для свойства "Pages".
     * 
     * @param value Значение.
     */
    public void setResolvedPages(final IValueRtMetadata value) {
        setResolvedValue(PagesConstants.PAGES_PROPERTY_TERM.en(), value);
    }

    /**
     * Возвращает разрешенное значение для свойства "Pages".
     * 
     * @return разрешенное значение.
     */
    public IValueRtMetadata getResolvedPages() {
        return getResolvedValue(PagesConstants.PAGES_PROPERTY_TERM.en());
    }


}
