package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Collection;

/**
 * One named field of a Map: a non-null key paired with its non-null IDataModelSet value.
 */
public interface IMapEntryModel extends IAnnotatedModel {
    /**
     * Имя поля entry
     * @return имя поля, не может быть null
     */
    String getKey();
    
    /**
     * Тип поля entry, значение не может быть null
     */
    IDataModelSet getValue();
    
    /**
     * Not marked Nullable here, unlike the annotations of IMapModel.
     */
    Collection<IAnnotation> getAnnotations();
}
