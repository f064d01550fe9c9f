/*
 * Describes the ignore annotation as a single boolean flag. The default method supplies the
 * annotation kind, so an implementation provides only getIgnore.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IIgnoreSource;

/**
 * Представление аннотации Признак игнорирования в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.IgnoreAnnotation")
public interface IIgnoreAnnotationRtMetadata extends IAnnotationRtMetadata, IIgnoreSource
{

	/**
	 * Returns IGNORE whether the flag is true or false.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.IGNORE;
	}

	/**
	 * Признак игнорирования
	 *
	 * @return признак игнорирования
	 *
	 */
	@RtMetadataField
	@Override
	boolean getIgnore();
}
