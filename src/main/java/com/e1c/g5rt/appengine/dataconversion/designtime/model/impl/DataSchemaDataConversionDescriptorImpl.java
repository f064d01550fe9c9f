/*
 * Model object for the data-schema descriptor that keeps its single dataSchemaKind value in
 * BmObject's reflective storage. Each accessor delegates to eGet, eSet, eUnset or eIsSet with the
 * feature literal from DataConversionPackage.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataConversionPackage;
import com.e1c.g5rt.appengine.dataconversion.designtime.model.DataSchemaDataConversionDescriptor;
import com.e1c.g5rt.appengine.dataschema.designtime.model.DataSchemaKind;

import org.eclipse.emf.ecore.EClass;

public class DataSchemaDataConversionDescriptorImpl extends BmObject implements DataSchemaDataConversionDescriptor {
    protected DataSchemaDataConversionDescriptorImpl() {
    }

    protected EClass eStaticClass() {
        return DataConversionPackage.Literals.DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR;
    }

    /**
     * Zero static features: this class keeps no feature values in Java fields, so every access
     * goes through the reflective calls.
     */
    protected int eStaticFeatureCount() {
        return 0;
    }

    public DataSchemaKind getDataSchemaKind() {
        return (DataSchemaKind)eGet(DataConversionPackage.Literals.DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND, true);
    }

    public void setDataSchemaKind(DataSchemaKind newDataSchemaKind) {
        eSet(DataConversionPackage.Literals.DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND, newDataSchemaKind);
    }

    /**
     * Unsetting is possible because the feature is declared unsettable, and afterwards
     * isSetDataSchemaKind() reports false.
     */
    public void unsetDataSchemaKind() {
        eUnset(DataConversionPackage.Literals.DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND);
    }

    public boolean isSetDataSchemaKind() {
        return eIsSet(DataConversionPackage.Literals.DATA_SCHEMA_DATA_CONVERSION_DESCRIPTOR__DATA_SCHEMA_KIND);
    }
}
