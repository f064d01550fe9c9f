/*
 * Defines the singleton structure type Std::Reports::ReportParameter and its layout. The layout
 * declares three fields, a string name, a readable set of types and a value that is any object or
 * Undefined, each with a default supplier. It also adds a constructor taking all arguments and
 * builds ReportParameter instances from field arrays. ReportParameter and its Builder get this
 * layout through INSTANCE, and the type's single base is the object type.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "ReportParameter",
    tsTypeValue = "reportParameterG5Type",
    tsValueClassPackage = "Runtime/Contexts/StdLib/Reporting/ReportParameter",
    tsTypeValuePackage = "Autogen/components/ReportParameterG5Type"
)
public final class ReportParameterG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx
{
    private static final long serialVersionUID = 1L;

    /*
     * Наименования типов системы в русском языке задаются вручную.
     * Нельзя использовать Messages для локализованного текста
     */
    public static final String TYPE_NAME = "ReportParameter";
    public static final String TYPE_NAME_RU = "ПараметрОтчета";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(ReportParameterConstants.NS_TERM, TYPE_TERM);

    public static final String TYPE_STABLE_ID = "Std::Reports::ReportParameter";
    /**
     * INSTANCE must be declared before LAYOUT, because static fields initialize in textual order
     * and the layout builder below receives INSTANCE, which would still be null otherwise.
     */
    public static final ReportParameterG5Type INSTANCE = new ReportParameterG5Type();

    /**
     * The factory lambda wraps the raw field array in a ReportParameter. The name default comes
     * from the string type set, the types default is a readable set created by G5ReadableSet.init
     * for the same specialized set type as the field, and the value default is Undefined.
     */
    private static final IStructureLayoutEx LAYOUT =
        StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> new ReportParameter(fieldValues))
            .addField(ReportParameterConstants.NAME_PROPERTY_TERM, G5TypeSet.typeSet(
                StringG5Type.INSTANCE),
                true, false, () -> G5TypeSet.typeSet(StringG5Type.INSTANCE)
                .getDefaultValue())
            .addField(ReportParameterConstants.TYPES_PROPERTY_TERM, G5TypeSet.typeSet(
                ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                    TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))),
                true, false, () -> G5ReadableSet.init(
                    ReadableSetG5Type.INSTANCE.specialize(G5TypeSet.typeSet(
                        TypeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))))
            .addField(ReportParameterConstants.VALUE_PROPERTY_TERM, G5TypeSet.typeSet(
                ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
                true, false, () -> UndefinedG5Type.VALUE_INSTANCE)
            .addAllArgsConstructor(true)
            .build();

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The object type is the only declared base; ReportG5Type is not involved here.
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

    private ReportParameterG5Type()
    {
        super();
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
    public IStructureLayoutEx getLayout()
    {
        // Returns the same layout object on every call; the ReportParameter constructor and
        // Builder both use it.
        return LAYOUT;
    }
}
