package com.e1c.g5rt.appengine.core.mdd.common.facets;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Фасет (ограничение) значения реквизита или параметра.
 */
public interface IValueFacetRtMetadata extends IRtMetadata {

	/**
	 * @return фасет для проверки явно присваиваемого значения (нарушение ограничения - ошибка)
	 */
	IValueFacetRtMetadata forValue();

	/**
	 * @return фасет для неявно получаемого значения (значение исправляется по ограничению)
	 */
	IValueFacetRtMetadata forImplicitValue();
}
