/*
 * Extended runtime metadata of a storable structure layout. It narrows the layout type and the
 * field list to their storable forms. Its dynamic methods come from the generic layout Methods
 * class, so fields() and findField() are not redeclared here.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

/**
 * Расширенные Rt-метаданные для описателя структуры.
 */
@RtMetadata(value = "StorableStructureLayoutEx", methodsClass = IStructureLayoutRtMetadata.Methods.class)
public interface IStorableStructureLayoutExRtMetadata extends IStructureLayoutExRtMetadata {

	/**
	 * Narrowed to the storable structural type.
	 */
	@RtMetadataField
	@Override
	IG5StorableStructuralType type();

	/**
	 * Each element is an extended storable field, so it carries a UUID id.
	 */
	@RtMetadataField
	@Override
	MdList<IStorableStructureFieldExRtMetadata> fieldsMd();
}
