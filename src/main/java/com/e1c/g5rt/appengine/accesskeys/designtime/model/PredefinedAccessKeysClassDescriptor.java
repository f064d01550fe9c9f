package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.PredefinedProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Predefined Access Keys Class Descriptor</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getPredefinedItemType
 * <em>Predefined Item Type</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getPredefinedAccessKeysClassDescriptor()
 * @model
 *
 */
public interface PredefinedAccessKeysClassDescriptor
    extends AccessKeysClassDescriptor,
    PredefinedProjectElementDescriptor
{
    /**
     * Returns the value of the '<em><b>Predefined Item Type</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Predefined Item Type</em>' attribute.
     * @see #setPredefinedItemType(String)
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getPredefinedAccessKeysClassDescriptor_PredefinedItemType()
     * @model required="true"
     * @generated
     */
    String getPredefinedItemType ();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.PredefinedAccessKeysClassDescriptor#getPredefinedItemType <em>Predefined Item Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Predefined Item Type</em>' attribute.
     * @see #getPredefinedItemType()
     * @generated
     */
    void setPredefinedItemType(String value);

    /**
     * <!-- begin-user-doc --> Returns the kind of the project element.
     *
     * @return the project element kind.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    Term getProjectElementKind ();

} // PredefinedAccessKeysClassDescriptor
