package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;

/**
 * Конвертер полей структуры.
 */
public interface IStructureFieldConverter extends IFieldConverter {
}
