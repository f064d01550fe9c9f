/*
 * Describes the generic UI component type CustomTableColumn as a singleton with one unbounded
 * parameter, DataType, whose base type is TableColumn parameterized by that variable. Its
 * qualified names come from the namespace in CustomTableColumnConstants, while getUniqueId reports
 * a fixed string. Its flags report it as neither final nor extends-only.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(tsValueClass = "MddCustomTableColumnComponent", tsTypeValue = "customTableColumnG5Type", tsValueClassPackage = "UiComponents/Table/MddCustomTableColumnComponent", tsTypeValuePackage = "Autogen/components/CustomTableColumnG5Type")
public final class CustomTableColumnG5Type extends GenericSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    /**
     * Type name.
     */
    public static final String TYPE_NAME = "CustomTableColumn";

    /**
     * Type name on native language.
     */
    public static final String TYPE_NAME_RU = "ПроизвольнаяКолонкаТаблицы";

    /**
     * Type term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type qualified names.
     */
    public static final QNames TYPE_QNAMES = QNames.create(CustomTableColumnConstants.NS_TERM, TYPE_TERM);

    /**
     * Type identifier.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    /**
     * The namespace in CustomTableColumnConstants is "Std::Interface::Lists", but this string
     * omits "Lists", so it does not follow TYPE_QNAMES and needs separate upkeep.
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::CustomTableColumn";

    /**
     * INSTANCE sits after TYPE_TERM because static fields initialize top-down; placed earlier, the
     * constructor would get a null term.
     */
    public static final CustomTableColumnG5Type INSTANCE = new CustomTableColumnG5Type();

    public CustomTableColumnG5Type()
    {
        // The parameter name, bound and trailing null entry are index-aligned lists of length one;
        // EMPTY_BOUNDS places no constraint on DataType.
        super(TYPE_TERM, ImmutableList.of(Term.term("DataType", "ТипДанных")),
                ImmutableList.of(IGenericSpec.GenBounds.EMPTY_BOUNDS), Arrays.asList((G5TypeSet)null));
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        // The fixed string wins over the computed TYPE_ID, so renaming terms leaves this
        // identifier stable.
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal()
    {
        return false;
    }

    @Override
    public boolean isExtendsOnly()
    {
        return false;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int i)
    {
        // Every index, including out-of-range ones, falls to IN_OUT, because both branches return
        // it.
        switch (i) {
            case 0:
                return IGenericSpec.GenParamKind.IN_OUT;

            default:
                return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
    {
        // The type variable "DataType" repeats the constructor's parameter name, so TableColumn is
        // parameterized by this type's own argument.
        return ImmutableSet.of(G5ParameterizedType.parameterized(TableColumnG5Type.INSTANCE, Arrays.asList(ImmutableSet.of((IG5TypeSpecRef)G5TypeVariable.typeVariable("DataType")))));
    }
}
