/*
 * Implements the design-time descriptor of a storable structure as an EMF project element. It
 * holds type options and a list of field descriptors, and reads and writes both reflectively
 * through feature literals. It also gives three fixed answers: the project element kind term, the
 * handlers-owner type and the single supported options type. Each is available as a Java method
 * and as a reflective operation. eDerivedOperationID maps interface operation numbers onto IDs 8
 * to 10, and eInvoke then dispatches those IDs to the methods.
 */
package com.e1c.g5rt.appengine.structure.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.impl.NativeProjectElementDescriptorImpl;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.types.StorableStructureG5ProjectType;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StorableStructureFieldDescriptor;
import com.e1c.g5rt.appengine.structure.designtime.model.StructurePackage;
import com.e1c.g5rt.appengine.structure.designtime.model.StructureTypeOptionsDescriptor;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Storable Structure
 * Descriptor</b></em>'.
 */
public class StorableStructureDescriptorImpl extends NativeProjectElementDescriptorImpl implements StorableStructureDescriptor
{

    protected StorableStructureDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR;
    }

    @Override
    public StructureTypeOptionsDescriptor getTypeOptions()
    {
        return (StructureTypeOptionsDescriptor)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR__TYPE_OPTIONS, true);
    }

    @Override
    public void setTypeOptions(StructureTypeOptionsDescriptor newTypeOptions)
    {
        eSet(StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
    }

    /**
     * Fields have no setter, so callers work with the list that eGet returns for the fields
     * feature.
     */
    @SuppressWarnings("unchecked")
    @Override
    public EList<StorableStructureFieldDescriptor> getFields()
    {
        return (EList<StorableStructureFieldDescriptor>)eGet(StructurePackage.Literals.STORABLE_STRUCTURE_DESCRIPTOR__FIELDS, true);
    }

    /**
     * Returns the same constant term for every instance, whatever its fields or options are.
     */
    @Override
    public Term getProjectElementKind()
    {

        return StructureConstants.STORABLE_STRUCTURE_PROJECT_ELEMENT_KIND_TERM;
    }

    /**
     * Names StorableStructureG5ProjectType as the type that owns handlers for this element.
     */
    @Override
    public Class<? extends IG5ProjectType> getHandlersOwner()
    {

        return StorableStructureG5ProjectType.class;
    }

    /**
     * Lists exactly one type, StorableStructureG5ProjectType, the same class that getHandlersOwner
     * returns.
     */
    @Override
    public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
    {

        return Lists.of(StorableStructureG5ProjectType.class);
    }

    /**
     * ProjectElementDescriptor operation 1 and NativeProjectElementDescriptor operation 3 both map
     * to 8, so either one reaches getProjectElementKind. Unmatched IDs for those two types fall
     * back to the superclass mapping.
     */
    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        if (baseClass == ProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
            case 1:
                return 8;
            default:
                return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class)
        {
            switch (baseOperationID)
            {
            case 3:
                return 8;
            default:
                return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        // Unlike the two branches above, this branch and the ITypeOptionsHolder branch return -1
        // for every ID except the one they list.
        if (baseClass == ProjectElementWithAppointedHandlers.class)
        {
            switch (baseOperationID)
            {
            case 4:
                return 9;
            default:
                return -1;
            }
        }
        if (baseClass == ITypeOptionsHolder.class)
        {
            switch (baseOperationID)
            {
            case 0:
                return 10;
            default:
                return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    /**
     * IDs 8, 9 and 10 return this class's fixed answers without reading the arguments. All other
     * IDs go to the superclass.
     */
    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        switch (operationID)
        {
        case 8:
            return getProjectElementKind();
        case 9:
            return getHandlersOwner();
        case 10:
            return getTypesSupportedOptions();
        }
        return super.eInvoke(operationID, arguments);
    }

}
