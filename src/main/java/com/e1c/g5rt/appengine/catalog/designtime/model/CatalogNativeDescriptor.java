package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Native Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link CatalogNativeDescriptor#getWriteParameters <em>Write Parameters</em>}</li>
 *   <li>{@link CatalogNativeDescriptor#getDeleteParameters <em>Delete Parameters</em>}</li>
 * </ul>
 */
public interface CatalogNativeDescriptor extends CatalogNativeDescriptorBase, CatalogAttributes,
                                                 NativeProjectElementDescriptor {
    /**
     * Returns the value of the '<em><b>Write Parameters</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}.
     *
     * @return the value of the '<em>Write Parameters</em>' containment reference list.
     * @generated
     */
    EList<EntityOperationParameter> getWriteParameters();

    /**
     * Returns the value of the '<em><b>Delete Parameters</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter}.
     *
     * @return the value of the '<em>Delete Parameters</em>' containment reference list.
     * @generated
     */
    EList<EntityOperationParameter> getDeleteParameters();

} // CatalogNativeDescriptor
