/*
 * Holds metadata for a structural value: its structural type plus a map from field name terms to
 * nested value metadata. Instances come from the Builder, which collects fields in a LinkedHashMap
 * and freezes them into an ImmutableMap on build, or from implicit, which fills every layout field
 * of a type with its initial value. Equality walks the field maps and recurses into each field's
 * metadata. The hash combines name and value hashes sorted by name hash so that field order does
 * not affect it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StructuralValueRtMetadata implements IValueRtMetadata 
{
    
    /**
     * Used only by getValueType; isValueEquals and valueHashCode look at fieldValues alone, so
     * structures with equal fields compare equal whatever their types.
     */
    private final IG5StructuralType type;
    private final Map<Term, IValueRtMetadata> fieldValues;

    /**
     * Performs no checks; the Builder supplies a non-null type and an immutable copy of the
     * fields.
     */
    private StructuralValueRtMetadata(IG5StructuralType type, Map<Term, IValueRtMetadata> fieldValues)
    {
        this.type = type;
        this.fieldValues = fieldValues;
    }

    public IG5StructuralType type()
    {
        return type;
    }

    public Map<Term, IValueRtMetadata> fieldValues()
    {
        return fieldValues;
    }
    
    @Override
    public boolean isValueEquals(IValueRtMetadata other)
    {
        if (this == other)
            return true;
        
        if (other instanceof StructuralValueRtMetadata)
        {
            StructuralValueRtMetadata otherStructure = (StructuralValueRtMetadata) other;
            // Equal sizes plus every own key being found in the other map means both hold the same
            // field names, so one pass over this map suffices.
            if (this.fieldValues.size() != otherStructure.fieldValues.size())
                return false;
            
            for (Map.Entry<Term, IValueRtMetadata> entry : this.fieldValues.entrySet())
            {
                Term fieldNames = entry.getKey();
                IValueRtMetadata fieldValueMd = entry.getValue();
                
                IValueRtMetadata otherFieldValueMd = otherStructure.fieldValues.get(fieldNames);
                if (otherFieldValueMd == null)
                    return false;
                
                // Recurses into the nested metadata, so each field compares by the rules of its
                // own kind.
                if (!fieldValueMd.isValueEquals(otherFieldValueMd))
                    return false;
            }
            
            return true; 
        }
        
        return false;
    }

    @Override
    public int valueHashCode()
    {
        List<Pair<Integer, Integer>> fieldsHashCodes = new ArrayList<>(fieldValues.size());
        for (Map.Entry<Term, IValueRtMetadata> entry : fieldValues.entrySet()) {
            Term fieldNames = entry.getKey();
            IValueRtMetadata fieldValue = entry.getValue();
            // A field name contributes only the hash of its en() string.
            int nameHashCode = fieldNames.en().hashCode();
            int valueHashCode =  fieldValue.valueHashCode();
            fieldsHashCodes.add(new Pair<>(nameHashCode, valueHashCode));
        }
        // Sorted by name hash so the result does not depend on field order
        fieldsHashCodes.sort(Comparator.comparing(Pair::getFirst));
        // Example: name hashes 7 and 3 with value hashes h1 and h2 sort to (3,h2),(7,h1), giving
        // the array [3,h2,7,h1] that Arrays.hashCode folds into the result.
        int[] propsHashCodesArray = new int[fieldsHashCodes.size() * 2];
        int i = 0;
        for (Pair<Integer, Integer> pair : fieldsHashCodes) {
            propsHashCodesArray[i++] = pair.getFirst();
            propsHashCodesArray[i++] = pair.getSecond();
        }
        return Arrays.hashCode(propsHashCodesArray);
    }

    @Override
    public Set<IG5Type> getValueType()
    {
        return type.asTypeSet();
    }
    
    public static Builder builder()
    {
        return new Builder();
    }
    
    public static final class Builder
    {

        private IG5StructuralType type;
        /**
         * Fields stay in the order first set; setting a name again replaces its value but keeps
         * its position.
         */
        private final Map<Term, IValueRtMetadata> fieldValues = new LinkedHashMap<>();

        public Builder setType(IG5StructuralType type)
        {
            this.type = type;
            return this;
        }
        
        public Builder setFieldValue(Term fieldName, IValueRtMetadata fieldValue)
        {
            Preconditions.checkNotNull(fieldName);
            Preconditions.checkNotNull(fieldValue);
            
            fieldValues.put(fieldName, fieldValue);
            return this;
        }
        
        public StructuralValueRtMetadata build()
        {
            // Type is the only required part; a builder with no fields yields a structure with an
            // empty map.
            Preconditions.checkNotNull(type);
            
            // The copy detaches the result from the builder, so later setFieldValue calls leave
            // structures already built unchanged.
            return new StructuralValueRtMetadata(type, ImmutableMap.copyOf(fieldValues));
        }

    }
    
    /** Создает {@link StructuralValueRtMetadata} полностью инициализированный полями. */
    static StructuralValueRtMetadata implicit(IG5StructuralType.SelfLayoutEx type)
    {
        Builder builder = builder().setType(type);

        // Each layout field gets an entry keyed by its names, holding its computed initial value
        // passed through wrapNullable.
        for (IStructureLayoutEx.Field field : type.getLayout().fields())
        {
            builder.setFieldValue(
                field.names(), 
                IValueRtMetadata.wrapNullable(field.computeInitValue())
            );
        }
        
        return builder.build();
    }

}
