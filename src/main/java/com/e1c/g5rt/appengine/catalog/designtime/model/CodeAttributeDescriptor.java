package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Code Attribute Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link CodeAttributeDescriptor#getCodeTypeName <em>Code Type Name</em>}</li>
 *   <li>{@link CodeAttributeDescriptor#getLength <em>Length</em>}</li>
 *   <li>{@link CodeAttributeDescriptor#isUniqueness <em>Uniqueness</em>}</li>
 *   <li>{@link CodeAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}</li>
 *   <li>{@link CodeAttributeDescriptor#getAutonumbering <em>Autonumbering</em>}</li>
 *   <li>{@link CodeAttributeDescriptor#getNumberingSeries <em>Numbering Series</em>}</li>
 * </ul>
 */
public interface CodeAttributeDescriptor extends ICatalogAttributeDescriptor {
    /**
     * Returns the value of the '<em><b>Code Type Name</b></em>' attribute.
     *
     * @return the value of the '<em>Code Type Name</em>' attribute.
     * @see #isSetCodeTypeName()
     * @see #unsetCodeTypeName()
     * @see #setCodeTypeName(IG5Type)
     * @generated
     */
    IG5Type getCodeTypeName();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getCodeTypeName <em>Code Type Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Code Type Name</em>' attribute.
     * @see #isSetCodeTypeName()
     * @see #unsetCodeTypeName()
     * @see #getCodeTypeName()
     * @generated
     */
    void setCodeTypeName(IG5Type value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getCodeTypeName <em>Code Type Name</em>}' attribute.
     *
     * @see #isSetCodeTypeName()
     * @see #getCodeTypeName()
     * @see #setCodeTypeName(IG5Type)
     * @generated
     */
    void unsetCodeTypeName();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getCodeTypeName <em>Code Type Name</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Code Type Name</em>' attribute is set.
     * @see #unsetCodeTypeName()
     * @see #getCodeTypeName()
     * @see #setCodeTypeName(IG5Type)
     * @generated
     */
    boolean isSetCodeTypeName();

    /**
     * Returns the value of the '<em><b>Length</b></em>' attribute.
     *
     * @return the value of the '<em>Length</em>' attribute.
     * @see #isSetLength()
     * @see #unsetLength()
     * @see #setLength(int)
     * @generated
     */
    int getLength();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getLength <em>Length</em>}' attribute.
     *
     * @param value the new value of the '<em>Length</em>' attribute.
     * @see #isSetLength()
     * @see #unsetLength()
     * @see #getLength()
     * @generated
     */
    void setLength(int value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getLength <em>Length</em>}' attribute.
     *
     * @see #isSetLength()
     * @see #getLength()
     * @see #setLength(int)
     * @generated
     */
    void unsetLength();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getLength <em>Length</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Length</em>' attribute is set.
     * @see #unsetLength()
     * @see #getLength()
     * @see #setLength(int)
     * @generated
     */
    boolean isSetLength();

    /**
     * Returns the value of the '<em><b>Uniqueness</b></em>' attribute.
     *
     * @return the value of the '<em>Uniqueness</em>' attribute.
     * @see #isSetUniqueness()
     * @see #unsetUniqueness()
     * @see #setUniqueness(boolean)
     * @generated
     */
    boolean isUniqueness();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#isUniqueness <em>Uniqueness</em>}' attribute.
     *
     * @param value the new value of the '<em>Uniqueness</em>' attribute.
     * @see #isSetUniqueness()
     * @see #unsetUniqueness()
     * @see #isUniqueness()
     * @generated
     */
    void setUniqueness(boolean value);

    /**
     * Unsets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#isUniqueness <em>Uniqueness</em>}' attribute.
     *
     * @see #isSetUniqueness()
     * @see #isUniqueness()
     * @see #setUniqueness(boolean)
     * @generated
     */
    void unsetUniqueness();

    /**
     * Returns whether the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#isUniqueness <em>Uniqueness</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Uniqueness</em>' attribute is set.
     * @see #unsetUniqueness()
     * @see #isUniqueness()
     * @see #setUniqueness(boolean)
     * @generated
     */
    boolean isSetUniqueness();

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
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getUseInFullTextSearch <em>Use In Full Text Search</em>}' attribute.
     *
     * @param value the new value of the '<em>Use In Full Text Search</em>' attribute.
     * @see #getUseInFullTextSearch()
     * @generated
     */
    void setUseInFullTextSearch(Boolean value);

    /**
     * Returns the value of the '<em><b>Autonumbering</b></em>' containment reference.
     *
     * @return the value of the '<em>Autonumbering</em>' containment reference.
     * @see #setAutonumbering(CodeAutoNumbering)
     * @generated
     */
    CodeAutoNumbering getAutonumbering();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor#getAutonumbering <em>Autonumbering</em>}' containment reference.
     *
     * @param value the new value of the '<em>Autonumbering</em>' containment reference.
     * @see #getAutonumbering()
     * @generated
     */
    void setAutonumbering(CodeAutoNumbering value);

    /**
     * Returns the value of the '<em><b>Numbering Series</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.CodeNumberingSeries}.
     *
     * @return the value of the '<em>Numbering Series</em>' containment reference list.
     * @generated
     */
    EList<CodeNumberingSeries> getNumberingSeries();

    @Override
    G5TypeSet getTypeNames();

    @Override
    UUID getId();

    @Override
    Term getNameTerm();

} // CodeAttributeDescriptor
