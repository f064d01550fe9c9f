/*
 * Describes a service contract in a design-time EMF model. It holds an environment, type options,
 * and required and multiple flags, and it reports a fixed element kind and the one project type
 * whose options apply. Each accessor goes through the inherited reflective eGet, eSet, eUnset and
 * eIsSet calls with a feature literal, so storage and notification stay in the base classes. The
 * ID-mapping overrides translate feature and operation numbers between this class and the
 * interfaces it implements, and eInvoke turns the translated operation numbers into direct calls,
 * so these numbers must stay in step with each other.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.ServiceContractDescriptor;
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.designtime.model.EEnvironmentKind;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveEnvironment;
import com.e1c.g5rt.appengine.core.designtime.model.ITypeOptionsHolder;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.TypeOptionsDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.utils.common.Term;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import java8.util.Lists;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ServiceContractDescriptorImpl
    extends BaseContractDescriptorImpl
    implements ServiceContractDescriptor
{

    /**
     * Protected, so only subclasses and classes in this package can create instances.
     */
    protected ServiceContractDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR;
    }

    @Override
    public EEnvironmentKind getEnvironment()
    {
        // The literal comes from ProjectPackage because environment belongs to IHaveEnvironment,
        // and the mapping methods below tie it to this class's feature 8.
        return (EEnvironmentKind)eGet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, true);
    }

    @Override
    public void setEnvironment(EEnvironmentKind newEnvironment)
    {
        eSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT, newEnvironment);
    }

    @Override
    public void unsetEnvironment()
    {
        // Unsetting returns the feature to its default and makes isSetEnvironment report false,
        // which is how an explicit value is told apart from the default.
        eUnset(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
    }

    @Override
    public boolean isSetEnvironment()
    {
        return eIsSet(ProjectPackage.Literals.IHAVE_ENVIRONMENT__ENVIRONMENT);
    }

    @Override
    public TypeOptionsDescriptor getTypeOptions()
    {
        // Type options use this class's own feature literal, so the ITypeOptionsHolder branches
        // below have no feature to map.
        return (TypeOptionsDescriptor)eGet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, true);
    }

    @Override
    public void setTypeOptions(TypeOptionsDescriptor newTypeOptions)
    {
        eSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
    }

    @Override
    public void unsetTypeOptions()
    {
        eUnset(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public boolean isSetTypeOptions()
    {
        return eIsSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public boolean isRequired()
    {
        // The Boolean from eGet is unboxed into the primitive result, and isMultiple does the
        // same.
        return (Boolean)eGet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__REQUIRED, true);
    }

    @Override
    public void setRequired(boolean newRequired)
    {
        eSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__REQUIRED, newRequired);
    }

    @Override
    public void unsetRequired()
    {
        eUnset(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__REQUIRED);
    }

    @Override
    public boolean isSetRequired()
    {
        return eIsSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__REQUIRED);
    }

    @Override
    public boolean isMultiple()
    {
        return (Boolean)eGet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE, true);
    }

    @Override
    public void setMultiple(boolean newMultiple)
    {
        eSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE, newMultiple);
    }

    @Override
    public void unsetMultiple()
    {
        eUnset(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE);
    }

    @Override
    public boolean isSetMultiple()
    {
        return eIsSet(ContractsPackage.Literals.SERVICE_CONTRACT_DESCRIPTOR__MULTIPLE);
    }

    @Override
    public Term getProjectElementKind()
    {
        // The same constant for every instance, and reflective callers reach it as operation 8.
        return ContractsCommonConstants.SERVICE_CONTRACT_PROJECT_ELEMENT_KIND_TERM;
    }

    @Override
    public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
    {
        // A single-element list naming the only project type whose options a service contract
        // takes.
        return Lists.of(ServiceContractG5ProjectType.class);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Example: eBaseStructuralFeatureID(8, IHaveEnvironment.class) gives 0, the interface's
        // environment feature, and any other ID gives -1 because it does not belong to that
        // interface.
        if (baseClass == IHaveEnvironment.class) {
            switch (derivedFeatureID) {
                case 8: // environment
                    return 0;
                default:
                    return -1;
            }
        }
        if (baseClass == ITypeOptionsHolder.class) {
            switch (derivedFeatureID) {
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        // This is the inverse of the method above, mapping interface feature 0 back to 8, so the
        // two methods must change together.
        if (baseClass == IHaveEnvironment.class) {
            switch (baseFeatureID) {
                case 0: // environment
                    return 8;
                default:
                    return -1;
            }
        }
        if (baseClass == ITypeOptionsHolder.class) {
            switch (baseFeatureID) {
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass)
    {
        // getProjectElementKind is ID 1 in ProjectElementDescriptor and ID 3 in
        // NativeProjectElementDescriptor, and both map to operation 8 so one override serves
        // either view; other IDs are left to the superclass.
        if (baseClass == ProjectElementDescriptor.class) {
            switch (baseOperationID) {
                case 1: // getProjectElementKind
                    return 8;
                default:
                    return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
                case 3: // getProjectElementKind
                    return 8;
                default:
                    return super.eDerivedOperationID(baseOperationID, baseClass);
            }
        }
        if (baseClass == IHaveEnvironment.class) {
            switch (baseOperationID) {
                default:
                    return -1;
            }
        }
        // getTypesSupportedOptions, operation 0 of the interface, becomes operation 9.
        if (baseClass == ITypeOptionsHolder.class) {
            switch (baseOperationID) {
                case 0: // getTypesSupportedOptions
                    return 9;
                default:
                    return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException
    {
        // Trace: a reflective getProjectElementKind through NativeProjectElementDescriptor maps 3
        // to 8 above, lands in case 8 and returns the constant term. The arguments are unused
        // because neither operation takes any, and other IDs go to the superclass.
        switch (operationID) {
            case 8:
                return getProjectElementKind();
            case 9:
                return getTypesSupportedOptions();
        }
        return super.eInvoke(operationID, arguments);
    }

} //ServiceContractDescriptorImpl
