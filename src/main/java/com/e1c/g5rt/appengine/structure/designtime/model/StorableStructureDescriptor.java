package com.e1c.g5rt.appengine.structure.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface StorableStructureDescriptor
    extends NativeProjectElementDescriptor, ProjectElementWithAppointedHandlers, ITypeOptionsHolder
{
    /**
     * Returns the value of the '<em><b>Type Options</b></em>' reference.
     *
     * @return the value of the '<em>Type Options</em>' reference.
     * @see #setTypeOptions(StructureTypeOptionsDescriptor)
     * @generated
     */
    StructureTypeOptionsDescriptor getTypeOptions();

    /**
     * Sets the value of the '{@link com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor#getTypeOptions <em>Type Options</em>}' reference.
     *
     * @param value the new value of the '<em>Type Options</em>' reference.
     * @see #getTypeOptions()
     * @generated
     */
    void setTypeOptions(StructureTypeOptionsDescriptor value);

    /**
     * Returns the value of the '<em><b>Fields</b></em>' containment reference
     * list.
     *
     * @return the value of the '<em>Fields</em>' containment reference list.
     * @generated
     */
    EList<StorableStructureFieldDescriptor> getFields();

    @Override
    Term getProjectElementKind();

    @Override
    Class<? extends IG5ProjectType> getHandlersOwner();

    @Override
    List<Class<? extends IG5ProjectType>> getTypesSupportedOptions();
}
