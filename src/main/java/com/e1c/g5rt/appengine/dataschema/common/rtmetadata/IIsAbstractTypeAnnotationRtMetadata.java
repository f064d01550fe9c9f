package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIsAbstractTypeSource;

/**
 * Представление аннотации/ индикация что тип является абстрактным
 */
@RtMetadata("DataSchemaSetRtMetadata.IsAbstractTypeAnnotation")
public interface IIsAbstractTypeAnnotationRtMetadata extends IAnnotationRtMetadata, IIsAbstractTypeSource
{

	/**
	 * This is a default, so implementations need not supply the kind. Each annotation interface
	 * here returns its own AnnotationKind constant.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.IS_ABSTRACT_TYPE;
	}

	/**
	 * Признак что тип является абстрактным типом
	 *
	 * @return признак что тип является абстрактным типом
	 *
	 */
	@RtMetadataField
	@Override
	boolean getIsAbstractType();
}
