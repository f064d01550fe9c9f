package com.e1c.g5rt.appengine.structure.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Defines the field descriptor of a storable structure.
 */
public interface StorableStructureFieldDescriptor
    extends IRegularStorableAttributeDescriptor, ISingleNamedElement, IIdentifiedElement, IAttributeUiInfoDescriptor,
    IReferenceIntegrityControl
{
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
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeNames <em>Type Names</em>}' attribute.
     *
     * @param value the new value of the '<em>Type Names</em>' attribute.
     * @see #getTypeNames()
     * @generated
     */
    void setTypeNames(G5TypeSet value);

    /**
     * Returns the value of the '<em><b>Use in Full Text Search</b></em>'
     * attribute.
     *
     * @return the value of the '<em>Use in Full Text Search</em>' attribute.
     * @see #setUseInFullTextSearch(Boolean)
     * @generated
     */
    @Override
    Boolean getUseInFullTextSearch();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getUseInFullTextSearch <em>Use in Full Text Search</em>}' attribute.
     *
     * @param value the new value of the '<em>Use in Full Text Search</em>'
     *            attribute.
     * @see #getUseInFullTextSearch()
     * @generated
     */
    void setUseInFullTextSearch(Boolean value);

    /**
     * Returns the value of the '<em><b>Type Facets</b></em>' containment reference.
     *
     * @return the value of the '<em>Type Facets</em>' containment reference.
     * @see #setTypeFacets(TypeFacets)
     * @generated
     */
    @Override
    TypeFacets getTypeFacets();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getTypeFacets <em>Type Facets</em>}' containment reference.
     * @param value the new value of the '<em>Type Facets</em>' containment reference.
     * @see #getTypeFacets()
     * @generated
     */
    void setTypeFacets(TypeFacets value);

    /**
     * Returns the value of the '<em><b>Default Value</b></em>' containment
     * reference.
     * <p>
     * The default value used in the structure field.
     * </p>
     *
     * @return the value of the '<em>Default Value</em>' containment reference.
     * @see #setDefaultValue(EObject)
     * @generated
     */
    @Override
    EObject getDefaultValue();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getDefaultValue <em>Default Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Default Value</em>' containment
     *            reference.
     * @see #getDefaultValue()
     * @generated
     */
    void setDefaultValue(EObject value);

    /**
     * Returns the value of the '<em><b>Annotations</b></em>' containment reference
     * list.
     *
     * @return the value of the '<em>Annotations</em>' containment reference list.
     * @generated
     */
    EList<EObject> getAnnotations();

    /**
     * Returns the value of the '<em><b>Read Only Flag</b></em>' attribute.
     *
     * @return the value of the '<em>Read Only Flag</em>' attribute.
     * @see #setReadOnlyFlag(Boolean)
     * @generated
     */
    Boolean getReadOnlyFlag();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor#getReadOnlyFlag <em>Read Only Flag</em>}' attribute.
     *
     * @param value the new value of the '<em>Read Only Flag</em>' attribute.
     * @see #getReadOnlyFlag()
     * @generated
     */
    void setReadOnlyFlag(Boolean value);

    /**
     * Tells if this field must have a read-only state in UI.
     *
     * @return the boolean flag: <code>true</code> - read-only, <code>false</code> -
     *         editable
     */
    @Override
    boolean isReadOnly();

    /**
     * Returns the flag which indicates that the field is multiple valued or not.
     * @return the value of <i>Multiple</i> attribute.
     */
    boolean isMultiple();

    /**
     * Returns the type facets of the items of a multiple field.
     *
     * @return the item type facets.
     */
    @Override
    TypeFacets getItemRestrictions();
}
