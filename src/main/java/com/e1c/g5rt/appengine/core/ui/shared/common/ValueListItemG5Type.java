/*
 * Describes the runtime type of ValueListItem as a generic structure with one type parameter,
 * DataType, and exposes it through the single INSTANCE. LAYOUT lists the five fields. It also
 * holds a factory that turns a layout plus field values into a ValueListItem, so structures of
 * this type are built from this layout. The generic-parameter methods read three per-parameter
 * tables that the constructor fills, all indexed by the same position. Identity comes from the
 * constant qualified names and the stable id, and the base type is Object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpecEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

/**
 * Значение коллекции, используемой для описания набора значений в поле выбора, таблице или аналогичной управляемой форме.
 */
@TSTypeMap(
        tsValueClass = "ValueListItem",
        tsTypeValue = "valueListItemG5Type",
        tsValueClassPackage = "@1c/g5-client-base/Structures/ValueListItem",
        tsTypeValuePackage = "Autogen/components/ValueListItemG5Type"
)
public final class ValueListItemG5Type
        extends
        G5GenStructSpec
{

    private static final long serialVersionUID = 1L;

    /** Имя типа */
    public static final String TYPE_NAME = "ValueListItem";
    /** Имя типа ru */
    public static final String TYPE_NAME_RU = "ЭлементСпискаЗначений";
    /** Наименование на двух языках. */
    public static final Term TYPE_TERM = Term.term("ValueListItem", "ЭлементСпискаЗначений");
    /** Полное наименование типа */
    public static final QNames TYPE_QNAMES =
            QNames.create(ValueListItemConstants.NS_TERM, TYPE_TERM);
    /** Уникальный идентификатор */
    public static final String TYPE_STABLE_ID =
            "Std::Interface::ValueListItem";

    /** Экземпляр типа */
    public static final ValueListItemG5Type INSTANCE = new ValueListItemG5Type();

    /**
     * INSTANCE must be declared above this field, because static fields initialize in textual
     * order; otherwise the builder would receive null instead of the finished singleton. The Value
     * field is typed by the DataType variable, whose name matches the generic parameter below. Its
     * default function takes an argument instead of returning a fixed value. Both image fields
     * accept a binary object reference or Undefined, and both default to Undefined.
     */
    private static final IStructureLayoutSpecEx LAYOUT = GenStructureLayoutEx
            .builder(INSTANCE, (layout, fieldValues) -> new ValueListItem(layout, fieldValues))
            .addField(ValueListItemConstants.VALUE_PROPERTY_TERM,
                    ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                    false, false,
                    (t) -> t.getDefaultValue())
            .addField(ValueListItemConstants.PRESENTATION_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    false, false,
                    () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addField(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM,
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    false, false,
                    () -> UndefinedG5Type.VALUE_INSTANCE)
            .addField(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM,
                    G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                    false, false,
                    () -> UndefinedG5Type.VALUE_INSTANCE)
            .addField(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM,
                    G5TypeSet.typeSet(StringG5Type.INSTANCE),
                    false, false,
                    () -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
            .addAllArgsConstructor(true)
            .build();

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
    {
        // Object is the only base specification.
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    private final List<IGenericSpec.GenBounds> genParamsBounds;
    /**
     * Holds a single bilingual name, so genParamsCount returns 1 and index 0 is the only valid
     * position. Its English name is the DataType variable used by the Value field of LAYOUT.
     */
    private final List<Term> genParams = Lists.of(Term.term("DataType", "ТипДанных"));
    /**
     * Holds one null entry, so DataType has no default type set: genParamDefault(0) returns null,
     * and any other index throws ArrayIndexOutOfBoundsException.
     */
    private final G5TypeSet[] genParamsDefaults;

    @Override
    public int genParamsCount()
    {
        return genParams.size();
    }

    @Override
    public Term genParamName(int i)
    {
        return genParams.get(i);
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int i)
    {
        // Every index yields IN_OUT, including indices past the parameter count, while the other
        // per-parameter accessors throw for such indices.
        switch (i)
        {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        default:
            return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    public IGenericSpec.GenBounds genParamBounds(int i)
    {
        return genParamsBounds.get(i);
    }

    @Override
    public G5TypeSet genParamDefault(int i)
    {
        return genParamsDefaults[i];
    }


    private ValueListItemG5Type()
    {
        // Bounds, defaults and names must stay the same length, since each accessor looks up index
        // i in its own table. The single bound is built from an empty type set and true.
        this.genParamsBounds = ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true));
        this.genParamsDefaults = new G5TypeSet[] {null};
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        return TYPE_STABLE_ID;
    }

    @Override
    public IStructureLayoutSpecEx getLayout()
    {
        return LAYOUT;
    }

}
