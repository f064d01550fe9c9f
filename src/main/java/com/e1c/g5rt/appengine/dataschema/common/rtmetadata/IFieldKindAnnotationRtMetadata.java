/*
 * Describes the field-kind annotation. FieldKindAnnotationRtMetadataBuilder implements it and sets
 * its value under the key "getFieldKind", the name of the getter declared here.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IFieldKindSource;

/**
 * Представление аннотации Признак поля объекта в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.FieldKindAnnotation")
public interface IFieldKindAnnotationRtMetadata extends IAnnotationRtMetadata, IFieldKindSource
{

	/**
	 * Fixed to FIELD_KIND, so only getFieldKind varies between instances.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.FIELD_KIND;
	}

	/**
	 * Признак поля объекта
	 *
	 * @return признак поля объекта
	 *
	 */
	@RtMetadataField
	@Override
	FieldKind getFieldKind();
}
