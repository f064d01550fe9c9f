/*
 * Describes the generic UI component type CustomListRow as a singleton with one unbounded
 * parameter, DataType, whose base type is ListRow parameterized by that variable. Its qualified
 * names use the namespace from CustomListRowConstants, while getUniqueId reports a fixed string.
 * Unlike the list and column types in this package, it reports itself as extends-only.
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

@TSTypeMap(tsValueClass = "CustomListRowComponent", tsTypeValue = "customListRowG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/CustomListRow/CustomListRowComponent", tsTypeValuePackage = "Autogen/components/CustomListRowG5Type")
public final class CustomListRowG5Type extends GenericSystemUiComponentType
{

    private static final long serialVersionUID = 1L;

    /**
     * Type name.
     */
    public static final String TYPE_NAME = "CustomListRow";

    /**
     * Type name on native language.
     */
    public static final String TYPE_NAME_RU = "ПроизвольнаяСтрокаСписка";

    /**
     * Type term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type qualified names.
     */
    public static final QNames TYPE_QNAMES = QNames.create(CustomListRowConstants.NS_TERM, TYPE_TERM);

    /**
     * Type identifier.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    /**
     * The namespace in CustomListRowConstants ends in "Lists", but this string leaves that segment
     * out, so the value is not rebuilt from TYPE_QNAMES and must be kept by hand.
     */
    public static final String STABLE_TYPE_ID = "Std::Interface::CustomListRow";

    /**
     * Static fields initialize in textual order; INSTANCE must come after TYPE_TERM, or the
     * constructor would receive null for the term.
     */
    public static final CustomListRowG5Type INSTANCE = new CustomListRowG5Type();

    public CustomListRowG5Type()
    {
        // EMPTY_BOUNDS leaves DataType unconstrained; each of the three lists has one entry,
        // matching the single parameter.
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
        // Returns the fixed string instead of TYPE_ID, so changes to the terms or namespace do not
        // alter the reported identifier.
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
        // Returns true, unlike CustomList, CustomTableColumn and DataDiscovery, which all return
        // false here.
        return true;
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int i)
    {
        // Both branches return IN_OUT, so any index gives IN_OUT.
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
        // "DataType" matches the English name of the parameter term in the constructor, tying the
        // ListRow argument to this type's own parameter.
        return ImmutableSet.of(G5ParameterizedType.parameterized(ListRowG5Type.INSTANCE, Arrays.asList(ImmutableSet.of((IG5TypeSpecRef)G5TypeVariable.typeVariable("DataType")))));
    }
}
