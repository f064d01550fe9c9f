/*
 * Describes one map in a data conversion: a left name, an optional right name, an action,
 * field-level entries, annotations and optional settings for each direction. Annotation lookup is
 * answered from the annotations list.
 */
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IAnnotationRtMetadata;
import com.e1c.g5rt.types.utils.QName;

import java.util.Objects;

@RtMetadata("DataConversionRtMetadata.Map")
public interface IMapConversionRtMetadata extends IRtMetadata, IAnnotatedModel {

	@RtMetadataField
	QName left();
	
	@RtMetadataField
	@Nullable
	QName right();
	
	@RtMetadataField
	MapConversionAction action();
	
	@RtMetadataField
	MdList<? extends IMapEntryConversionRtMetadata> entries();
	
	@RtMetadataField
	MdList<? extends IAnnotationRtMetadata> annotations();

	@Override
	default <T extends IAnnotation> T findAnnotation(AnnotationKind key) {
		for (IAnnotationRtMetadata annotation : annotations()) {
			if (Objects.equals(key, annotation.getAnnotationKind())) {
				return (T) annotation;			
			}
		}
		return null;
	}
	
	@RtMetadataField
	@Nullable
	IMapConversionOneWayRtMetadata toLeft();
	
	@RtMetadataField
	@Nullable
	IMapConversionOneWayRtMetadata toRight();

}
