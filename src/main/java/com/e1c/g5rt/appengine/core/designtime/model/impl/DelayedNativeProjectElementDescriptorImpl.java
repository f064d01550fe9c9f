/*
 * Delayed project element that also carries a UUID identity and a visibility setting. The
 * visibility is stored as a VisibilityScopeEnum property. setVisibilityScope and
 * getVisibilityScope translate to and from VisibilityScope, and the setter throws
 * IllegalArgumentException for LOCAL and TYPE. The ID methods map this class's features 8 and 9
 * and its operations 4 and 5 to the numbering of IIdentifiedElement and IHaveVisibilityProperty.
 * eInvoke sends operations 4 and 5 to the two translation methods, so reflective callers reach the
 * same logic as direct ones.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.DelayedNativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IHaveVisibilityProperty;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.VisibilityScopeEnum;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Objects;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DelayedNativeProjectElementDescriptorImpl extends DelayedProjectElementImpl implements DelayedNativeProjectElementDescriptor {
    protected  DelayedNativeProjectElementDescriptorImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.DELAYED_NATIVE_PROJECT_ELEMENT_DESCRIPTOR;
    }

    // implementation of property getId
    public UUID getId() {
        // The id is stored under the IIDENTIFIED_ELEMENT literal, which eBaseStructuralFeatureID
        // maps as local feature 8.
        return (UUID)this.eGet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, true);
    }

    // implementation of property setId
    public void setId(UUID newId) {
        this.eSet(ProjectPackage.Literals.IIDENTIFIED_ELEMENT__ID, newId);
    }

    // implementation of property getVisibilityScopeProp
    public VisibilityScopeEnum getVisibilityScopeProp() {
        // Holds the enum form of the visibility, which getVisibilityScope reads and where it
        // treats null as SUBSYSTEM.
        return (VisibilityScopeEnum)this.eGet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, true);
    }

    // implementation of property setVisibilityScopeProp
    public void setVisibilityScopeProp(VisibilityScopeEnum newVisibilityScopeProp) {
        this.eSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP, newVisibilityScopeProp);
    }

    // implementation of property unsetVisibilityScopeProp
    public void unsetVisibilityScopeProp() {
        // After unsetting, if the property reads as null, getVisibilityScope reports SUBSYSTEM.
        this.eUnset(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
    }

    // implementation of property isSetVisibilityScopeProp
    public boolean isSetVisibilityScopeProp() {
        return this.eIsSet(ProjectPackage.Literals.IHAVE_VISIBILITY_PROPERTY__VISIBILITY_SCOPE_PROP);
    }

    // implementation of method setVisibilityScope
    public void setVisibilityScope(final VisibilityScope scope) {
        // LOCAL and TYPE scopes cannot be stored in the property
        boolean _or = Objects.equal(scope, VisibilityScope.LOCAL);
        // TYPE is only checked when the scope is not LOCAL. A null scope matches neither, because
        // Objects.equal treats null as unequal to any constant.
        if (!_or) {
            _or = Objects.equal(scope, VisibilityScope.TYPE);
        }
        if (_or) {
            throw new IllegalArgumentException();
        } else {
            // The mapping is SUBSYSTEM to IN_SUBSYSTEM, PROJECT to IN_PROJECT and GLOBAL to
            // GLOBAL. A scope that matches none of these, including null, leaves the property
            // unchanged.
            boolean _equals = Objects.equal(scope, VisibilityScope.SUBSYSTEM);
            if (_equals) {
                this.setVisibilityScopeProp(VisibilityScopeEnum.IN_SUBSYSTEM);
            } else {
                boolean _equals_1 = Objects.equal(scope, VisibilityScope.PROJECT);
                if (_equals_1) {
                    this.setVisibilityScopeProp(VisibilityScopeEnum.IN_PROJECT);
                } else {
                    boolean _equals_2 = Objects.equal(scope, VisibilityScope.GLOBAL);
                    if (_equals_2) {
                        this.setVisibilityScopeProp(VisibilityScopeEnum.GLOBAL);
                    }
                }
            }
        }
    }

    // implementation of method getVisibilityScope
    public VisibilityScope getVisibilityScope() {
        boolean _or = false;
        // Null and IN_SUBSYSTEM both yield SUBSYSTEM, so a property that reads as null comes back
        // as SUBSYSTEM.
        boolean _equals = Objects.equal(this.getVisibilityScopeProp(), null);
        if (_equals) {
            _or = true;
        } else {
            boolean _equals_1 = Objects.equal(this.getVisibilityScopeProp(), VisibilityScopeEnum.IN_SUBSYSTEM);
            _or = _equals_1;
        }
        if (_or) {
            return VisibilityScope.SUBSYSTEM;
        } else {
            VisibilityScopeEnum _visibilityScopeProp = this.getVisibilityScopeProp();
            boolean _equals_2 = Objects.equal(_visibilityScopeProp, VisibilityScopeEnum.IN_PROJECT);
            if (_equals_2) {
                return VisibilityScope.PROJECT;
            } else {
                // Every value other than null, IN_SUBSYSTEM and IN_PROJECT lands here and maps to
                // GLOBAL. For example, after setVisibilityScope(PROJECT) this method returns
                // PROJECT, and after setVisibilityScope(GLOBAL) it returns GLOBAL.
                return VisibilityScope.GLOBAL;
            }
        }
    }

    // implementation of method eBaseStructuralFeatureID
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Translates local feature ids into a base type's numbering: id 8 is IIdentifiedElement
        // feature 0, and id 9 is IHaveVisibilityProperty feature 0. IHaveVisibilityScope and
        // NativeProjectElementDescriptor map nothing, and other types go to
        // DelayedProjectElementImpl.
        if (baseClass == IIdentifiedElement.class) {
            switch (derivedFeatureID) {
            case 8: return 0;
            default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class) {
            switch (derivedFeatureID) {
            default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityProperty.class) {
            switch (derivedFeatureID) {
            case 9: return 0;
            default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (derivedFeatureID) {
            default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    // implementation of method eDerivedStructuralFeatureID
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Inverse of eBaseStructuralFeatureID; for example, IHaveVisibilityProperty feature 0
        // becomes local id 9. Both methods must change together when feature ids change.
        if (baseClass == IIdentifiedElement.class) {
            switch (baseFeatureID) {
            case 0: return 8;
            default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseFeatureID) {
            default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityProperty.class) {
            switch (baseFeatureID) {
            case 0: return 9;
            default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseFeatureID) {
            default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    // implementation of method eDerivedOperationID
    public int eDerivedOperationID(int baseOperationID, Class<?> baseClass) {
        if (baseClass == IIdentifiedElement.class) {
            switch (baseOperationID) {
            default: return -1;
            }
        }
        if (baseClass == IHaveVisibilityScope.class) {
            switch (baseOperationID) {
            default: return -1;
            }
        }
        // IHaveVisibilityProperty operations 0 and 1 map to local operations 4 and 5, the ids that
        // eInvoke routes to setVisibilityScope and getVisibilityScope.
        if (baseClass == IHaveVisibilityProperty.class) {
            switch (baseOperationID) {
            case 0: return 4;
            case 1: return 5;
            default: return -1;
            }
        }
        if (baseClass == NativeProjectElementDescriptor.class) {
            switch (baseOperationID) {
            default: return -1;
            }
        }
        return super.eDerivedOperationID(baseOperationID, baseClass);
    }

    // implementation of method eInvoke
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
        case 4: // setVisibilityScope
            // The first argument is cast to VisibilityScope. An IllegalArgumentException from the
            // setter for LOCAL or TYPE propagates out of eInvoke. Null is returned because the
            // operation yields no value.
            this.setVisibilityScope((VisibilityScope) arguments.get(0));
            return null;
        case 5: // getVisibilityScope
            return this.getVisibilityScope();
        }
        // Any other operation id is handled by DelayedProjectElementImpl's eInvoke.
        return super.eInvoke(operationID, arguments);
    }

}
