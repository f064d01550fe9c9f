/*
 * Pairs a key and a value, both held as generic EObjects, with a G5 type that comes from the
 * typed-value interface of another package. All three features live in the reflective feature
 * store, so the class declares no Java fields. Because the type feature belongs to EG5TypedValue,
 * the two feature-ID methods translate between this class's numbering and that interface's
 * numbering.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.KeyValueModel;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Key Value Model</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.KeyValueModelImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.e1c.g5rt.appengine.core.designtime.model.impl.KeyValueModelImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class KeyValueModelImpl extends BmObject implements KeyValueModel
{
    protected KeyValueModelImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ProjectPackage.Literals.KEY_VALUE_MODEL;
    }

    /**
     * Zero static features, so key, value and type are all reached through eGet and eSet.
     */
    @Override
    protected int eStaticFeatureCount()
    {
        return 0;
    }

    public IG5Type getG5Type()
    {
        // The literal comes from XCoreYamlPackage rather than ProjectPackage, because the type
        // feature is inherited from EG5TypedValue.
        return (IG5Type) eGet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, true);
    }

    public void setG5Type(IG5Type newG5Type)
    {
        eSet(XCoreYamlPackage.Literals.EG5_TYPED_VALUE__G5_TYPE, newG5Type);
    }

    /**
     * Key is typed only as EObject; callers cast it to the concrete type they expect.
     */
    public EObject getKey()
    {
        return (EObject) eGet(ProjectPackage.Literals.KEY_VALUE_MODEL__KEY, true);
    }

    public void setKey(EObject newKey)
    {
        eSet(ProjectPackage.Literals.KEY_VALUE_MODEL__KEY, newKey);
    }

    public EObject getValue()
    {
        return (EObject) eGet(ProjectPackage.Literals.KEY_VALUE_MODEL__VALUE, true);
    }

    public void setValue(EObject newValue)
    {
        eSet(ProjectPackage.Literals.KEY_VALUE_MODEL__VALUE, newValue);
    }

    /**
     * For EG5TypedValue, derived ID 0 maps to base ID 0, so feature 0 of this class is the
     * interface's feature 0. Any other ID returns -1 because it does not belong to that interface,
     * and other base classes are handled by the superclass.
     */
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
    {
        if (baseClass == EG5TypedValue.class)
        {
            switch (derivedFeatureID)
            {
                case 0:
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Inverse of the table above; keep the two symmetric, since base ID 0 must map back to derived
     * ID 0 for reflective access through the interface to reach the type.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
    {
        if (baseClass == EG5TypedValue.class)
        {
            switch (baseFeatureID)
            {
                case 0:
                    return 0;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // KeyValueModelImpl
