/*
 * Describes the external-type annotation as a single boolean flag. The annotation kind is fixed by
 * a default method, so an implementation provides only getIsExternalType.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsExternalTypeSource;

/**
 * Представление аннотации Признак внешнего типа в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.IsExternalTypeAnnotation")
public interface IIsExternalTypeAnnotationRtMetadata extends IAnnotationRtMetadata, IIsExternalTypeSource
{

	/**
	 * Returns IS_EXTERNAL_TYPE regardless of the flag's value.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.IS_EXTERNAL_TYPE;
	}

	/**
	 * Признак внешнего типа
	 *
	 * @return признак внешнего типа
	 *
	 */
	@RtMetadataField
	@Override
	boolean getIsExternalType();
}
