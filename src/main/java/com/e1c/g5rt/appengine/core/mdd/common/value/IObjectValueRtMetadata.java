/*
 * Serialized object value metadata: the object's type, its property values as value metadata keyed
 * by Term, and its events as string-to-string pairs. Only the value type is derived here;
 * isValueEquals and valueHashCode are not given in this interface.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Сериализованный объект.
 */
@RtMetadata("Value.Object")
public interface IObjectValueRtMetadata extends IValueRtMetadata.WithIdentity, IRtMetadata {

    /**
     * Тип объекта.
     *
     * @return Тип объекта.
     */
    @RtMetadataField
    IG5Type objectType();

    /**
     * The value type is the object type wrapped by asTypeSet.
     */
    @Override
    default Set<IG5Type> getValueType() {
        return objectType().asTypeSet();
    }

    /**
     * Свойства.
     *
     * @return Свойства.
     */
    @RtMetadataField
    MdMap<Term, IValueRtMetadata> propertiesMap();

    /**
     * События.
     *
     * @return События.
     */
    @RtMetadataField
    MdMap<String, String> eventsMap();

}
