package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementPartNameSource;

/**
 * Представление аннотации Имя части элемента в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.ElementPartNameAnnotation")
public interface IElementPartNameAnnotationRtMetadata extends IAnnotationRtMetadata, IElementPartNameSource
{

	/**
	 * This is a default, which is why builders of this annotation never set the kind. Each
	 * annotation interface has its own constant.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.ELEMENT_PART_NAME;
	}

	/**
	 * Имя части элемента отображения
	 *
	 * @return имя части элемента отображения
	 *
	 */
	@RtMetadataField
	@Override
	String getElementPartName();
}
