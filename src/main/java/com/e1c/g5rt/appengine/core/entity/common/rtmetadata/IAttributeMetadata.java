package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Дескриптор реквизита сущности.
 */
public interface IAttributeMetadata extends IPropertyDescriptor, IRtMetadata {

    /**
     * Дополнительные данные первичных факетов, назначенных реквизиту.
     */
    public MdList<IValueFacetRtMetadata> primaryFacets();

    /**
     * Дополнительные данные вторичных факетов, назначенных реквизиту.
     */
    public MdList<IValueFacetRtMetadata> secondaryFacets();
}
