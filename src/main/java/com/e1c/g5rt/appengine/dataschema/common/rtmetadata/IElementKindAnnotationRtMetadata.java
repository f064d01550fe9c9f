/*
 * Describes the element-kind annotation. An implementation supplies only getElementKind, because
 * the annotation kind comes from a default method.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementKindSource;

/**
 * Представление аннотации Признак элемента отображения в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.ElementKindAnnotation")
public interface IElementKindAnnotationRtMetadata extends IAnnotationRtMetadata, IElementKindSource
{

	/**
	 * Always returns ELEMENT_KIND, whatever element kind is stored, so implementations need not
	 * override it.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.ELEMENT_KIND;
	}

	/**
	 * Признак элемента отображения
	 *
	 * @return признак элемента отображения
	 *
	 */
	@RtMetadataField
	@Override
	ElementKind getElementKind();
}
