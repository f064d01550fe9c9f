package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

/**
 * Представление аннотации в scheme.xml
 *
 * @see IAnnotation
 */
public interface IAnnotationRtMetadata extends IRtMetadata, IAnnotation
{
}
