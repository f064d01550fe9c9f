package com.e1c.g5rt.appengine.accesskeys.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Access Keys Class Regular Parameter</b></em>'. <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeNames <em>Type Names</em>}</li>
 * </ul>
 *
 * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getAccessKeysClassRegularParameter()
 * @model
 *
 */
public interface AccessKeysClassRegularParameter
    extends IRegularStorableAttributeDescriptor,
    IAccessKeysClassParameter,
    IIdentifiedElement,
    ISingleNamedElement
{
    /**
     * Returns the value of the '<em><b>Type Names</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return the value of the '<em>Type Names</em>' attribute.
     * @see #setTypeNames(G5TypeSet)
     * @see com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassPackage#getAccessKeysClassRegularParameter_TypeNames()
     * @model required="true"
     * @generated
     */
    @Override
    G5TypeSet getTypeNames ();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassRegularParameter#getTypeNames <em>Type Names</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param value the new value of the '<em>Type Names</em>' attribute.
     * @see #getTypeNames()
     * @generated
     */
    void setTypeNames (G5TypeSet value);

    /**
     * <!-- begin-user-doc --> Tells whether the parameter is read-only.
     *
     * @return {@code true} if the parameter is read-only.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
	boolean isReadOnly();

    /**
     * <!-- begin-user-doc --> Tells whether the parameter is used in full text search.
     *
     * @return the full text search flag.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    Boolean getUseInFullTextSearch ();

    /**
     * <!-- begin-user-doc --> Returns the default value of the parameter.
     *
     * @return the default value binding.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    DataBinding<EObject> getDefaultValue ();

    /**
     * <!-- begin-user-doc --> Returns the type facets of the parameter.
     *
     * @return the type facets.
     *
     *         <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    TypeFacets getTypeFacets ();

    /**
     * <!-- begin-user-doc --> Returns the item restrictions of the parameter.
     *
     * @return the item restrictions.
     *
     *        <!-- end-user-doc -->
     * @model kind="operation"
     * @generated NOT
     */
    @Override
    TypeFacets getItemRestrictions ();

    /**
     * Returns a string representation of the object.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @return a string representation of the object.
     * @model kind="operation" dataType="org.eclipse.emf.ecore.EString"
     * @generated
     */
    @Override
    String toString ();
}
