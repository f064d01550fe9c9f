/*
 * Wraps a G5Structure of reference input settings with typed accessors for four fields: filter,
 * joined tables, main table alias and whether items marked for deletion may be selected. The
 * constructor and the Builder both take their field layout from
 * ReferenceInputSettingsG5Type.INSTANCE. Each getter, setter and builder setter reaches its field
 * through the matching term in ReferenceInputSettingsConstants. The Builder chains setters over
 * the inherited G5Structure.Builder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * Приложение системы. Тип "НастройкиВводаСсылки".
 *
 */
@SuppressWarnings({"unused", "javadoc"})
public final class ReferenceInputSettings extends G5Structure {

    /**
     * Создать новый экземпляр структуры типа "НастройкиВводаСсылки".
     *
     * @param values значения полей
     */
    public ReferenceInputSettings(final Object[] values) {
        // The values array carries no field names; it is matched against the layout supplied here.
        super(ReferenceInputSettingsG5Type.INSTANCE.getLayout(), values);
    }

    public final FilterItemGroup getFilter() {
        // A null field value passes through the cast as null; a value of any other class throws
        // ClassCastException.
        return (FilterItemGroup)getFieldValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM);
    }

    public final void setFilter(final FilterItemGroup value) {
        setFieldValue(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, value);
    }

    public final IG5Array getJoinedTables() {
        return (IG5Array)getFieldValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM);
    }

    public final void setJoinedTables(final IG5Array value) {
        setFieldValue(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, value);
    }

    public final String getMainTableAlias() {
        return (String)getFieldValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM);
    }

    public final void setMainTableAlias(final String value) {
        setFieldValue(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, value);
    }

    // Returned uncast as Object, so callers must check the actual value type themselves.
    public final Object getAllowMarkedForDeletionSelection() {
        return getFieldValue(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM);
    }

    public final void setAllowMarkedForDeletionSelection(final Object value) {
        setFieldValue(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM, value);
    }

    /**
     * Создать строителя для структуры "НастройкиВводаСсылки".
     *
     * @return строитель структуры типа "НастройкиВводаСсылки"
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Строитель для структуры "НастройкиВводаСсылки".
     */
    public static class Builder
        extends G5Structure.Builder<ReferenceInputSettings, ReferenceInputSettings.Builder> {

        public Builder() {
            // Uses the same layout as the constructor, so built and directly constructed
            // structures share one field definition.
            super(ReferenceInputSettingsG5Type.INSTANCE.getLayout());
        }

        public Builder setFilter(final FilterItemGroup value) {
            // Returns the builder from the generic base, so calls can be chained.
            return super.setField(ReferenceInputSettingsConstants.FILTER_PROPERTY_TERM, value);
        }

        public Builder setJoinedTables(final IG5Array value) {
            return super.setField(ReferenceInputSettingsConstants.JOINEDTABLES_PROPERTY_TERM, value);
        }

        public Builder setMainTableAlias(final String value) {
            return super.setField(ReferenceInputSettingsConstants.MAINTABLEALIAS_PROPERTY_TERM, value);
        }

        public Builder setAllowMarkedForDeletionSelection(final Object value) {
            return super.setField(ReferenceInputSettingsConstants.ALLOWMARKEDFORDELETIONSELECTION_PROPERTY_TERM, value);
        }

    }

}
