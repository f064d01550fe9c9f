package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.IClientObjectEntity;
import com.e1c.g5rt.appengine.core.designtime.model.ICreateOnBasisTarget;
import com.e1c.g5rt.appengine.core.designtime.model.ISupportsDeletionMode;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Native Descriptor Base</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link CatalogNativeDescriptorBase#getTypeOptions <em>Type Options</em>}</li>
 *   <li>{@link CatalogNativeDescriptorBase#getAccessControl <em>Access Control</em>}</li>
 *   <li>{@link CatalogNativeDescriptorBase#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link CatalogNativeDescriptorBase#getInputByString <em>Input By String</em>}</li>
 *   <li>{@link CatalogNativeDescriptorBase#getPresentation <em>Presentation</em>}</li>
 * </ul>
 */
public interface CatalogNativeDescriptorBase extends CatalogDescriptorBase, NativeProjectElementDescriptor,
                                                     IClientObjectEntity, ITypeOptionsHolder,
                                                     ICreateOnBasisTarget, ISupportsDeletionMode {
    /**
     * Returns the value of the '<em><b>Type Options</b></em>' containment reference.
     *
     * @return the value of the '<em>Type Options</em>' containment reference.
     * @see #setTypeOptions(CatalogTypesOptionsDescriptor)
     * @generated
     */
    CatalogTypesOptionsDescriptor getTypeOptions();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getTypeOptions <em>Type Options</em>}' containment reference.
     *
     * @param value the new value of the '<em>Type Options</em>' containment reference.
     * @see #getTypeOptions()
     * @generated
     */
    void setTypeOptions(CatalogTypesOptionsDescriptor value);

    /**
     * Returns the value of the '<em><b>Access Control</b></em>' containment reference.
     *
     * @return the value of the '<em>Access Control</em>' containment reference.
     * @see #setAccessControl(CatalogAccessControl)
     * @generated
     */
    CatalogAccessControl getAccessControl();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getAccessControl <em>Access Control</em>}' containment reference.
     *
     * @param value the new value of the '<em>Access Control</em>' containment reference.
     * @see #getAccessControl()
     * @generated
     */
    void setAccessControl(CatalogAccessControl value);

    /**
     * Returns the value of the '<em><b>Use In Full Text Search</b></em>' attribute.
     *
     * @return the value of the '<em>Use In Full Text Search</em>' attribute.
     * @see #setUseInFullTextSearch(Boolean)
     * @generated
     */
    Boolean getUseInFullTextSearch();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getUseInFullTextSearch <em>Use In Full Text Search</em>}' attribute.
     *
     * @param value the new value of the '<em>Use In Full Text Search</em>' attribute.
     * @see #getUseInFullTextSearch()
     * @generated
     */
    void setUseInFullTextSearch(Boolean value);

    /**
     * Returns the value of the '<em><b>Input By String</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.AttributeName}.
     *
     * @return the value of the '<em>Input By String</em>' containment reference list.
     * @generated
     */
    EList<AttributeName> getInputByString();

    /**
     * Returns the value of the '<em><b>Presentation</b></em>' containment reference.
     *
     * @return the value of the '<em>Presentation</em>' containment reference.
     * @see #setPresentation(AttributeName)
     * @generated
     */
    AttributeName getPresentation();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CatalogNativeDescriptorBase#getPresentation <em>Presentation</em>}' containment reference.
     *
     * @param value the new value of the '<em>Presentation</em>' containment reference.
     * @see #getPresentation()
     * @generated
     */
    void setPresentation(AttributeName value);

    @Override
    List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();

} // CatalogNativeDescriptorBase
