/*
 * A tabular section descriptor that narrows its attributes and indexes to concrete lists and adds
 * a writable full-text search flag.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import org.eclipse.emf.common.util.EList;

public interface TabularSectionDescriptor extends ITabularSectionDescriptor, IFillOnCopyItem {

    @Override
    EList<RegularStorableAttributeDescriptor> getAttributes();

    @Override
    Boolean getUseInFullTextSearch();

    void setUseInFullTextSearch(Boolean value);

    @Override
    EList<IndexDescriptor> getIndexes();

}
