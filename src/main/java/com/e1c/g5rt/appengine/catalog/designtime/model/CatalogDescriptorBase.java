package com.e1c.g5rt.appengine.catalog.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithRedefinableHandlers;
import com.e1c.g5rt.appengine.core.entitylocking.designtime.model.ILockSpaceContainer;
import com.e1c.g5rt.utils.common.Term;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Descriptor Base</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link CatalogDescriptorBase#getIndexes <em>Indexes</em>}</li>
 * </ul>
 */
public interface CatalogDescriptorBase extends ProjectElementDescriptor, ILockSpaceContainer, ProjectElementWithRedefinableHandlers {
    /**
     * Returns the value of the '<em><b>Indexes</b></em>' containment reference list.
     * The list contents are of type {@link com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor}.
     *
     * @return the value of the '<em>Indexes</em>' containment reference list.
     * @generated
     */
    EList<IndexDescriptor> getIndexes();

    @Override
    Term getProjectElementKind();

    EList<ICatalogAttributeDescriptor> getAttributes();

} // CatalogDescriptorBase
