package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

/**
 * Метадата для хранения информации о типе данных для генерируемых типов пользовательской структуры.
 */
@RtMetadata(value = "TypeGenInfoForUserStructure")
public interface ITypeGenInfoForUserStructure extends ITypeGenInfoForProjectElement {
	
	/**
	 * Marked as a metadata field, so it is stored in the type-generation info along with
	 * contractTypeNames and the inherited fields.
	 */
	@RtMetadataField
	EnvironmentKind environmentKind();
	

	/**
	 * Список интерфейсов, которые должен реализовать класс.
	 */
	@RtMetadataField
	MdList<String> contractTypeNames();
}
