/*
 * Represents one report parameter as a structure with three fields: a name, a set of allowed
 * types, and a value. The field layout comes from ReportParameterG5Type. The typed getters read
 * each field by its term from ReportParameterConstants and cast it, and the nested Builder sets
 * the fields by the same terms before building.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.struct.G5Structure;

public final class ReportParameter extends G5Structure
{
    public ReportParameter(Object[] fieldValues)
    {
        // The array is read against the layout of ReportParameterG5Type, which declares the fields
        // in the order name, types, value.
        super(ReportParameterG5Type.INSTANCE.getLayout(), fieldValues);
    }

    public java.lang.String getName()
    {
        // The cast relies on the layout typing this field as string.
        return (java.lang.String) this.getFieldValue(ReportParameterConstants.NAME_PROPERTY_TERM);
    }

    public IG5ReadableSet getTypes()
    {
        // The layout types this field as a readable set of types limited to object or Undefined.
        return (IG5ReadableSet) this.getFieldValue(ReportParameterConstants.TYPES_PROPERTY_TERM);
    }

    public java.lang.Object getValue()
    {
        // No cast is needed, because the field accepts any object or Undefined and the layout's
        // default for it is UndefinedG5Type.VALUE_INSTANCE.
        return this.getFieldValue(ReportParameterConstants.VALUE_PROPERTY_TERM);
    }

    public static ReportParameter.Builder builder()
    {
        return new ReportParameter.Builder();
    }

    /**
     * Starts from the same layout as the constructor; each setter forwards to setField with the
     * matching term and returns the builder for chaining.
     */
    public static class Builder extends G5Structure.Builder<ReportParameter, ReportParameter.Builder>
    {
        public Builder()
        {
            super(ReportParameterG5Type.INSTANCE.getLayout());
        }

        public ReportParameter.Builder setName(java.lang.String it)
        {
            return super.setField(ReportParameterConstants.NAME_PROPERTY_TERM, it);
        }

        public ReportParameter.Builder setTypes(IG5ReadableSet it)
        {
            return super.setField(ReportParameterConstants.TYPES_PROPERTY_TERM, it);
        }

        public ReportParameter.Builder setValue(java.lang.Object it)
        {
            return super.setField(ReportParameterConstants.VALUE_PROPERTY_TERM, it);
        }
    }
}
