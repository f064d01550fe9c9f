package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Owner Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link OwnerAttributeDescriptor#getTypeNames <em>Type Names</em>}</li>
 *   <li>{@link OwnerAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 * </ul>
 */
public interface OwnerAttributeDescriptor extends IOwnerAttributeDescriptor, ICatalogAttributeDescriptor,
                                                  IFillOnCopyItem {
    /**
     * Returns the value of the '<em><b>Type Names</b></em>' attribute.
     *
     * @return the value of the '<em>Type Names</em>' attribute.
     * @see #setTypeNames(G5TypeSet)
     * @generated
     */
    @Override
    G5TypeSet getTypeNames();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getTypeNames <em>Type Names</em>}' attribute.
     *
     * @param value the new value of the '<em>Type Names</em>' attribute.
     * @see #getTypeNames()
     * @generated
     */
    void setTypeNames(G5TypeSet value);

    /**
     * Returns the value of the '<em><b>Use In Full Text Search</b></em>' attribute.
     *
     * @return the value of the '<em>Use In Full Text Search</em>' attribute.
     * @see #setUseInFullTextSearch(Boolean)
     * @generated
     */
    @Override
    Boolean getUseInFullTextSearch();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.OwnerAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}' attribute.
     *
     * @param value the new value of the '<em>Use In Full Text Search</em>' attribute.
     * @see #getUseInFullTextSearch()
     * @generated
     */
    void setUseInFullTextSearch(Boolean value);

} // OwnerAttributeDescriptor
