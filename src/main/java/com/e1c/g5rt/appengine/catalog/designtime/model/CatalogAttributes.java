package com.e1c.g5rt.appengine.catalog.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Attributes</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link CatalogAttributes#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link CatalogAttributes#getTabularParts <em>Tabular Parts</em>}</li>
 * </ul>
 */
public interface CatalogAttributes extends IBmObject {
    /**
     * Returns the value of the '<em><b>Attributes</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.catalog.designtime.model.ICatalogAttributeDescriptor}.
     *
     * @return the value of the '<em>Attributes</em>' containment reference list.
     * @generated
     */
    EList<ICatalogAttributeDescriptor> getAttributes();

    /**
     * Returns the value of the '<em><b>Tabular Parts</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.TabularSectionDescriptor}.
     *
     * @return the value of the '<em>Tabular Parts</em>' containment reference list.
     * @generated
     */
    EList<TabularSectionDescriptor> getTabularParts();

} // CatalogAttributes
