package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IG5TypeNameSource;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Представление аннотации Имя типа в G5-проекте в scheme.xml
 */
@RtMetadata("DataSchemaSetRtMetadata.G5ProjectTypeNameAnnotation")
public interface IG5TypeNameAnnotationRtMetadata extends IAnnotationRtMetadata, IG5TypeNameSource
{

	/**
	 * This is a default, which is why the type-name builder never sets the kind. Each annotation
	 * interface has its own constant.
	 */
	@Override
	default AnnotationKind getAnnotationKind()
	{
		return AnnotationKind.G5_TYPE_NAME;
	}

	/**
	 * Имя типа в G5-проекте
	 *
	 * @return имя типа в G5-проекте
	 *
	 */
	@RtMetadataField
	@Override
	QNames getG5TypeName();
}
