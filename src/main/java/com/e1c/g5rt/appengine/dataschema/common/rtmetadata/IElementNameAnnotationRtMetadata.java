/*
 * Describes the element-name annotation. An implementation supplies only the name string through
 * getElementName, while the default method fixes the annotation kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IElementNameSource;

/**
 * Представление аннотации Имя элемента в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.ElementNameAnnotation")
public interface IElementNameAnnotationRtMetadata extends IAnnotationRtMetadata, IElementNameSource
{

	/**
	 * Returns ELEMENT_NAME for every implementation, independent of the stored name.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.ELEMENT_NAME;
	}

	/**
	 * Имя элемента отображения
	 *
	 * @return имя элемента отображения
	 *
	 */
	@RtMetadataField
	@Override
	String getElementName();
}
