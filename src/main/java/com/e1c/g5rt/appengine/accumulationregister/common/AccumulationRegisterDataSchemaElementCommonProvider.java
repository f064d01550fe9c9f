/*
 * Supplies the accumulation-register answers that the shared data-schema element logic asks for.
 * It registers under ElementKind.ACCUMULATION_REGISTER, decides the field kind of an attribute,
 * maps type kinds to project type classes, and gives the standard type for a type kind. The base
 * class decides field kinds first. A static table keyed by attribute UUID then covers the active,
 * period and record-kind attributes.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.types.IG5Type;

import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Process-scoped. Every instance shares the static field table, so the instances hold no
 * per-instance state.
 */
@ProcessScope
public class AccumulationRegisterDataSchemaElementCommonProvider
    extends DataSchemaElementCommonProviderBase
{
    /**
     * Map.of throws on duplicate keys, so the three UUIDs must stay distinct or class
     * initialization fails.
     */
    private static final Map<UUID, FieldKind> fieldIdToFieldKind = createFieldIdToFieldKind();

    @Inject
    public AccumulationRegisterDataSchemaElementCommonProvider()
    {
        super(ElementKind.ACCUMULATION_REGISTER);
    }

    private static Map<UUID, FieldKind> createFieldIdToFieldKind()
    {
        return Map.of(
            EntityConstants.ACTIVE_ATTRIBUTE_UUID, FieldKind.ACTIVE,
            AccumulationRegisterConstants.PERIOD_ATTRIBUTE_UUID, FieldKind.PERIOD,
            AccumulationRegisterConstants.RECORD_KIND_ATTRIBUTE_UUID, FieldKind.RECORD_KIND
        );
    }

    @Override
    public FieldKind findFieldKindByAttributeMetadata(TypeKind typeKind, IAttributeMetadata field)
    {
        // The base class result takes priority. If it recognises an attribute, that kind is kept
        // even when the attribute's id is also in the table.
        FieldKind fieldKind = super.findFieldKindByAttributeMetadata(typeKind, field);
        if (fieldKind != null)
        {
            return fieldKind;
        }

        // Returns null for any attribute id other than the three in the table.
        return fieldIdToFieldKind.get(field.getId());
    }

    @Override
    protected Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass()
    {
        // Only these four type kinds have a project type class for this element. Map.of makes the
        // result immutable.
        return Map.of(
            TypeKind.RECORD, AccumulationRegisterRecordG5ProjectType.TYPE_CLASS,
            TypeKind.RECORD_KEY, AccumulationRegisterRecordKeyG5ProjectType.TYPE_CLASS,
            TypeKind.RECORD_SET, AccumulationRegisterRecordSetG5ProjectType.TYPE_CLASS,
            TypeKind.MAIN_FILTER, AccumulationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS
        );
    }

    @Override
    public IG5Type findStandardTypeByTypeKind(TypeKind typeKind)
    {
        // The same four kinds as the type-class map. Any other kind returns null instead of
        // throwing.
        switch (typeKind)
        {
            case RECORD_KEY:
                return AccumulationRegisterRecordKeyG5Type.INSTANCE;
            case RECORD:
                return AccumulationRegisterRecordG5Type.INSTANCE;
            case RECORD_SET:
                return AccumulationRegisterRecordSetG5Type.INSTANCE;
            case MAIN_FILTER:
                return AccumulationRegisterMainFilterKeyG5Type.INSTANCE;
            default:
                return null;
        }
    }
}
