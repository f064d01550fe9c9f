package com.e1c.g5rt.appengine.catalog.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Types Options Descriptor</b></em>'.
 * <!-- end-user-doc -->
 */
public interface CatalogTypesOptionsDescriptor extends IBmObject {
    /**
     * Returns the value of the '<em><b>Manager Options</b></em>' containment reference.
     *
     * @return the value of the '<em>Manager Options</em>' containment reference.
     * @see #setManagerOptions(TypeOptionsDescriptor)
     * @generated
     */
    TypeOptionsDescriptor getManagerOptions();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getManagerOptions <em>Manager Options</em>}' containment reference.
     *
     * @param value the new value of the '<em>Manager Options</em>' containment reference.
     * @see #getManagerOptions()
     * @generated
     */
    void setManagerOptions(TypeOptionsDescriptor value);

    /**
     * Returns the value of the '<em><b>Object Options</b></em>' containment reference.
     *
     * @return the value of the '<em>Object Options</em>' containment reference.
     * @see #setObjectOptions(TypeOptionsDescriptor)
     * @generated
     */
    TypeOptionsDescriptor getObjectOptions();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogTypesOptionsDescriptor#getObjectOptions <em>Object Options</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object Options</em>' containment reference.
     * @see #getObjectOptions()
     * @generated
     */
    void setObjectOptions(TypeOptionsDescriptor value);

} // CatalogTypesOptionsDescriptor
