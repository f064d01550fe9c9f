/*
 * Describes a Map data model that belongs to a schema and holds named entries and annotations. Its
 * default methods take the namespace from the owning schema and build lookup helpers on top of the
 * single abstract findEntryByKey(String).
 */
package com.e1c.g5rt.appengine.dataschema.common.model;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Collection;

public interface IMapModel extends IDataModel, IAnnotatedModel {
    IDataSchemaModel getSchema();
    
    /**
     * Имя Map
     * @return имя Map, не может быть null
     */
    String getName();
    
    /**
     * Неймспейс Map-объекта, берется из схемы
     */
    default String getNamespace() {
        return getSchema().getNamespace();
    }
    
    @Nullable
    IMapEntryModel findEntryByKey(String name);
    
    @Nullable
    default IMapEntryModel findEntryByKey(Term key) {
        // A Term key is tried in its en() form first, and the ru() form is looked up only when
        // that gives null, so an entry under the English name wins when both exist.
        IMapEntryModel result = findEntryByKey(key.en());
        if (result != null) {
            return result;
        }
        return findEntryByKey(key.ru());
    }
    
    default IMapEntryModel getEntryByKey(String name) {
        // Throws NullPointerException through Preconditions.checkNotNull when no entry matches,
        // where findEntryByKey would return null.
        return Preconditions.checkNotNull(findEntryByKey(name));
    }
    
    /**
     * Возвращает все entry принадлежащие Map
     * @return не может быть null
     */
    Collection<IMapEntryModel> getEntries();
    
    @Nullable
    Collection<IAnnotation> getAnnotations();
}
