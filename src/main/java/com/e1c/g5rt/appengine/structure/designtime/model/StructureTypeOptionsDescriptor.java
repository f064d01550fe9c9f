package com.e1c.g5rt.appengine.structure.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>STRUCTURE TYPE OPTIONS DESCRIPTOR</b></em>'.
 * <!-- end-user-doc -->
 * 
 * @see com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage#getStructureTypeOptionsDescriptor()
 * @model
 * @generated
 */
public interface StructureTypeOptionsDescriptor
    extends IBmObject
{
    /**
     * Returns the contracts implemented by the type
     *
     * @return list of contracts marker annotations, EList
     * @model unique="false"
     * @generated NOT
     */
    EList<TypeNameHolder> getContracts();

    /**
     * Returns the annotations associated with the type
     *
     * @return list of annotations, EList
     * @model unique="false"
     * @generated NOT
     */
    EList<EObject> getAnnotations();

} // StructureTypeOptionsDescriptor
