/*
 * Holds a string restriction with one stored feature, the maximum length, and two fixed answers:
 * single-line text and RAISE_ERROR length control. Those two are constants in code, not stored
 * values, so nothing set on the object changes them. eInvoke exposes both to reflective callers
 * under operation IDs 3 and 4.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.LimitsControl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.StringAttributeFacetBase;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * Represents string restrictions.
 */
public class StringAttributeFacetBaseImpl extends BmObject implements StringAttributeFacetBase {

    protected StringAttributeFacetBaseImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.STRING_ATTRIBUTE_FACET_BASE;
    }

    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

    @Override
    public int getMaxLength() {
        // The stored value is cast to Integer and unboxed into the primitive result.
        return (Integer) eGet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET_BASE__MAX_LENGTH, true);
    }

    @Override
    public void setMaxLength(int newMaxLength) {
        eSet(ProjectPackage.Literals.STRING_ATTRIBUTE_FACET_BASE__MAX_LENGTH, newMaxLength);
    }

    @Override
    public boolean isMultiline() {
        // A constant false for every instance of this class.
        return false;
    }

    @Override
    public LimitsControl getLengthControl() {
        return LimitsControl.RAISE_ERROR;
    }

    @Override
    public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
        // IDs 3 and 4 return the same constants as direct calls; other IDs go to BmObject.
        switch(operationID) {
            case 3: {
                return isMultiline();
            }
            case 4: {
                return getLengthControl();
            }
            default:
                return super.eInvoke( operationID, arguments);
        }
    }

}
