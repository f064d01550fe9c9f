/*
 * Abstract auto-numbering variant that adds a use flag and an optional format control to the
 * properties inherited from AutoNumberingImpl. Its accessors go through the reflective eGet and
 * eSet API with ProjectPackage literals. Concrete subclasses supply the final class.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.AttributeAutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingFormatControl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public abstract class AttributeAutoNumberingImpl extends AutoNumberingImpl implements AttributeAutoNumbering {
    protected  AttributeAutoNumberingImpl() {
        super();
    }

    /**
     * Reports ATTRIBUTE_AUTO_NUMBERING in place of the parent's AUTO_NUMBERING. The USE and
     * FORMAT_CONTROL literals below are named under this class.
     */
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING;
    }

    // implementation of property isUse
    public boolean isUse() {
        // The stored Boolean is unboxed to the primitive result. Unlike formatControl, this flag
        // has no unset or isSet pair.
        return (Boolean)this.eGet(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__USE, true);
    }

    // implementation of property setUse
    public void setUse(boolean newUse) {
        this.eSet(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__USE, newUse);
    }

    // implementation of property getFormatControl
    public AutoNumberingFormatControl getFormatControl() {
        return (AutoNumberingFormatControl)this.eGet(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL, true);
    }

    // implementation of property setFormatControl
    public void setFormatControl(AutoNumberingFormatControl newFormatControl) {
        this.eSet(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL, newFormatControl);
    }

    // implementation of property unsetFormatControl
    public void unsetFormatControl() {
        // Unsetting clears the set state, after which isSetFormatControl returns false.
        this.eUnset(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL);
    }

    // implementation of property isSetFormatControl
    public boolean isSetFormatControl() {
        return this.eIsSet(ProjectPackage.Literals.ATTRIBUTE_AUTO_NUMBERING__FORMAT_CONTROL);
    }

}
