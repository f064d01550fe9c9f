/*
 * Base model object describing auto-numbering: a numbering length, an optional numbering format,
 * and prefix and postfix strings. Each accessor forwards to reflective eGet, eSet, eUnset or
 * eIsSet with an AUTO_NUMBERING feature literal, so state lives in the object's reflective
 * storage. AttributeAutoNumberingImpl extends this class with further features.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.AutoNumbering;
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class AutoNumberingImpl extends BmObject implements AutoNumbering {
    protected  AutoNumberingImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ProjectPackage.Literals.AUTO_NUMBERING;
    }

    /**
     * Returning 0 declares no statically held features. AttributeAutoNumberingImpl does not
     * override this, so it inherits the same count.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    // implementation of property getNumberingLength
    public int getNumberingLength() {
        // The stored Integer is unboxed to int, and no range check is made here.
        return (Integer)this.eGet(ProjectPackage.Literals.AUTO_NUMBERING__NUMBERING_LENGTH, true);
    }

    // implementation of property setNumberingLength
    public void setNumberingLength(int newNumberingLength) {
        this.eSet(ProjectPackage.Literals.AUTO_NUMBERING__NUMBERING_LENGTH, newNumberingLength);
    }

    // implementation of property getFormat
    public NumberingFormat getFormat() {
        return (NumberingFormat)this.eGet(ProjectPackage.Literals.AUTO_NUMBERING__FORMAT, true);
    }

    // implementation of property setFormat
    public void setFormat(NumberingFormat newFormat) {
        this.eSet(ProjectPackage.Literals.AUTO_NUMBERING__FORMAT, newFormat);
    }

    // implementation of property unsetFormat
    public void unsetFormat() {
        // Only the format has an unset and isSet pair. Unsetting clears its set state, after which
        // isSetFormat returns false.
        this.eUnset(ProjectPackage.Literals.AUTO_NUMBERING__FORMAT);
    }

    // implementation of property isSetFormat
    public boolean isSetFormat() {
        return this.eIsSet(ProjectPackage.Literals.AUTO_NUMBERING__FORMAT);
    }

    // implementation of property getPrefix
    public String getPrefix() {
        // Prefix and postfix are plain strings with no unset or isSet pair, and each set replaces
        // the previous value.
        return (String)this.eGet(ProjectPackage.Literals.AUTO_NUMBERING__PREFIX, true);
    }

    // implementation of property setPrefix
    public void setPrefix(String newPrefix) {
        this.eSet(ProjectPackage.Literals.AUTO_NUMBERING__PREFIX, newPrefix);
    }

    // implementation of property getPostfix
    public String getPostfix() {
        return (String)this.eGet(ProjectPackage.Literals.AUTO_NUMBERING__POSTFIX, true);
    }

    // implementation of property setPostfix
    public void setPostfix(String newPostfix) {
        this.eSet(ProjectPackage.Literals.AUTO_NUMBERING__POSTFIX, newPostfix);
    }

}
