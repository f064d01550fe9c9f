/*
 * Describes the shape of a structural type for JSON output: its fields, its constructors, and two
 * lists of names written under baseContracts and createOnBasisTargets. Jackson writes the private
 * fields directly through their @JsonProperty keys, so the getters matter only to Java callers. A
 * CtorModel holds CtorArgModel entries, each carrying an int and a flag. A FieldModel carries a
 * name in two languages, the allowed types, a default value and display options. The four outer
 * lists and each field's types set are wrapped read-only at construction.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.IFacetModel;
import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class StructuralTypeDescription
{

    @JsonProperty("fields")
    private final List<FieldModel> fields;
    @JsonProperty("ctors")
    private final List<CtorModel> ctors;
    @JsonProperty("baseContracts")
    private final List<String> baseContracts;
    @JsonProperty("createOnBasisTargets")
    private final List<String> createOnBasisTargets;

    /**
     * Each list is wrapped as a read-only view, not copied, so later changes the caller makes to a
     * passed list still show through. A null argument throws NullPointerException from
     * Collections.unmodifiableList.
     */
    public StructuralTypeDescription(List<FieldModel> fields, List<CtorModel> ctors, List<String> baseContracts, List<String> createOnBasisTargets)
    {
        this.fields = Collections.unmodifiableList(fields);
        this.ctors = Collections.unmodifiableList(ctors);
        this.baseContracts = Collections.unmodifiableList(baseContracts);
        this.createOnBasisTargets = Collections.unmodifiableList(createOnBasisTargets);
    }

    public List<FieldModel> getFields()
    {
        return fields;
    }

    public List<CtorModel> getCtors()
    {
        return ctors;
    }

    /**
     * One field of the structural type. The JSON keys follow the annotations, not the Java names,
     * so readOnly is written as isReadOnly.
     */
    public static final class FieldModel
    {

        @JsonProperty("nameEn")
        private final String nameEn;
        @JsonProperty("nameRu")
        private final String nameRu;
        /**
         * contentUsing applies per element, so each IG5Type in the set goes through
         * SerializeUntypedValue, not the set as a whole.
         */
        @JsonProperty("types")
        @JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
        private final Set<IG5Type> types;
        @JsonProperty("isReadOnly")
        private final boolean readOnly;
        @JsonProperty("defaultValue")
        @JsonSerialize(using = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains({ "G5", "value" })
        private final Object defaultValue;
        /**
         * NON_EMPTY drops this key when the list is null or empty. Any remaining elements each go
         * through SerializeTypedValue.
         */
        @JsonProperty("primaryFacets")
        @JsonSerialize(contentUsing = G5Module.SerializeTypedValue.class)
        @AllowedTypeDomains("facets")
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        private final List<IFacetModel> primaryFacets;
        /**
         * Omitted when null or the empty string.
         */
        @JsonProperty("presentation")
        @JsonInclude(JsonInclude.Include.NON_EMPTY)
        private final String presentation;
        /**
         * NON_DEFAULT on a boolean skips false, so multiline appears in the output only when it is
         * true.
         */
        @JsonProperty("multiline")
        @JsonInclude(JsonInclude.Include.NON_DEFAULT)
        private final boolean multiline;

        public FieldModel(String nameEn, String nameRu, Set<IG5Type> types, boolean readOnly, Object defaultValue,
                List<IFacetModel> primaryFacets, String presentation, boolean multiline)
        {
            this.nameEn = nameEn;
            this.nameRu = nameRu;
            // types is wrapped read-only and a null set throws NullPointerException; primaryFacets
            // is stored as passed.
            this.types = Collections.unmodifiableSet(types);
            this.readOnly = readOnly;
            this.defaultValue = defaultValue;
            this.primaryFacets = primaryFacets;
            this.presentation = presentation;
            this.multiline = multiline;
        }

        public String getNameEn()
        {
            return nameEn;
        }

        public String getNameRu()
        {
            return nameRu;
        }

        public Set<IG5Type> getTypes()
        {
            return types;
        }

        public boolean isReadOnly()
        {
            return readOnly;
        }

        public Object getDefaultValue()
        {
            return defaultValue;
        }

        public List<IFacetModel> getPrimaryFacets()
        {
            return primaryFacets;
        }

        public String getPresentation()
        {
            return presentation;
        }

        public boolean getMultiline()
        {
            return multiline;
        }

    }

    public static final class CtorModel
    {

        @JsonProperty("args")
        private final List<CtorArgModel> args;
        @JsonProperty("requireNamedArgs")
        private final boolean requireNamedArgs;

        public CtorModel(List<CtorArgModel> args, boolean requireNamedArgs)
        {
            // Arguments keep the order of the passed list, which is wrapped read-only; a null list
            // throws NullPointerException.
            this.args = Collections.unmodifiableList(args);
            this.requireNamedArgs = requireNamedArgs;
        }

    }

    public static final class CtorArgModel
    {

        /**
         * Written under the JSON key index rather than fieldIndex, so consumers of the output see
         * only index.
         */
        @JsonProperty("index")
        private final int fieldIndex;
        @JsonProperty("useFieldInitAsDefaultValue")
        private final boolean useFieldInitAsDefaultValue;

        public CtorArgModel(int fieldIndex, boolean useFieldInitAsDefaultValue)
        {
            this.fieldIndex = fieldIndex;
            this.useFieldInitAsDefaultValue = useFieldInitAsDefaultValue;
        }

        public int getFieldIndex()
        {
            return fieldIndex;
        }

        public boolean isUseFieldInitAsDefaultValue()
        {
            return useFieldInitAsDefaultValue;
        }

    }

}
