/*
 * Describes a type contract in a design-time EMF model. It holds an environment, type options and
 * a list of property descriptors, and it reports a fixed element kind and the one project type
 * whose options apply. Values are read and written through the inherited reflective eGet and eSet
 * calls keyed by feature literals. The ID-mapping overrides and eInvoke mirror the service
 * contract descriptor: environment is feature 8 here and interface feature 0,
 * getProjectElementKind is operation 8, and getTypesSupportedOptions is operation 9.
 */
package com.e1c.g5rt.appengine.contracts.core.designtime.model.impl;

import com.e1c.g5rt.appengine.contracts.core.designtime.model.ContractsPackage;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractDescriptor;
import com.e1c.g5rt.appengine.contracts.core.designtime.model.TypeContractPropertyDescriptor;
import com.e1c.g5rt.appengine.core.contracts.common.ContractsCommonConstants;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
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

public class TypeContractDescriptorImpl
    extends BaseContractDescriptorImpl
    implements TypeContractDescriptor
{

    /**
     * Protected, so only subclasses and package classes construct it.
     */
    protected TypeContractDescriptorImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR;
    }

    @Override
    public EEnvironmentKind getEnvironment()
    {
        // Because environment comes from IHaveEnvironment, the lookup uses the ProjectPackage
        // literal, and resolve is true so a proxy value is resolved first.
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
        // After this call isSetEnvironment is false and getEnvironment yields the feature's
        // default.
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
        // This descriptor has its own type-options literal, which is why no ITypeOptionsHolder
        // feature is mapped below.
        return (TypeOptionsDescriptor)eGet(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, true);
    }

    @Override
    public void setTypeOptions(TypeOptionsDescriptor newTypeOptions)
    {
        eSet(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS, newTypeOptions);
    }

    @Override
    public void unsetTypeOptions()
    {
        eUnset(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public boolean isSetTypeOptions()
    {
        return eIsSet(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR__TYPE_OPTIONS);
    }

    @Override
    public EList<TypeContractPropertyDescriptor> getProperties()
    {
        // A many-valued feature, so eGet hands back the list that holds the properties: adding or
        // removing entries edits this descriptor. The cast is unchecked.
        return (EList<TypeContractPropertyDescriptor>)eGet(ContractsPackage.Literals.TYPE_CONTRACT_DESCRIPTOR__PROPERTIES, true);
    }

    @Override
    public Term getProjectElementKind()
    {
        // A constant term shared by all type contracts and returned as operation 8.
        return ContractsCommonConstants.TYPE_CONTRACT_PROJECT_ELEMENT_KIND_TERM;
    }

    @Override
    public List<Class<? extends IG5ProjectType>> getTypesSupportedOptions()
    {
        // Only one project type is listed, so type options here concern type contracts alone.
        return Lists.of(TypeContractG5ProjectType.class);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        // Feature 8 maps to the interface's environment feature 0, and every other ID is outside
        // that interface.
        if (baseClass == IHaveEnvironment.class) {
            switch (derivedFeatureID) {
                case 8: // environment
                    return 0;
                default:
                    return -1;
            }
        }
        // typeOptions is not an interface feature here, so every ID yields -1.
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
        // Mirrors the method above: interface feature 0 maps back to feature 8.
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
        // Both base views of getProjectElementKind, ID 1 and ID 3, collapse to operation 8, and
        // their other operations are resolved by the superclass.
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
        // Example: interface operation 0 becomes 9, which eInvoke below answers with
        // getTypesSupportedOptions().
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
        // Only 8 and 9 are handled here, so inherited operations fall through to
        // BaseContractDescriptorImpl.
        switch (operationID) {
            case 8:
                return getProjectElementKind();
            case 9:
                return getTypesSupportedOptions();
        }
        return super.eInvoke(operationID, arguments);
    }

} //TypeContractDescriptorImpl
