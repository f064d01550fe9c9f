/*
 * Describes the generic standard UI component type CustomList to the type system as a singleton
 * with one parameter, SourceType, whose base type is List parameterized by that same variable. The
 * annotation pairs the type with a client-side component class and type value, and with the
 * package path of each. Static fields build the bilingual term and the qualified names that
 * getQNames returns. The identifier reported by getUniqueId is a fixed string.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.DataSourceG5Type;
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

@TSTypeMap(tsValueClass = "MddCustomListComponent", tsTypeValue = "customListG5Type", tsValueClassPackage = "UiComponents/MddCustomList/MddCustomListComponent", tsTypeValuePackage = "Autogen/components/CustomListG5Type")
public final class CustomListG5Type extends GenericSystemUiComponentType
{
    private static final long serialVersionUID = 1L;

    /**
     * Type name.
     */
    public static final String TYPE_NAME = "CustomList";

    /**
     * Type name on native language.
     */
    public static final String TYPE_NAME_RU = "ПроизвольныйСписок";

    /**
     * Type term.
     */
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    /**
     * Type qualified names.
     */
    public static final QNames TYPE_QNAMES = QNames.create(CustomListConstants.NS_TERM, TYPE_TERM);

    /**
     * Type identifier.
     */
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

    public static final String STABLE_TYPE_ID = "Std::Interface::CustomList";

    /**
     * Static fields initialize in textual order, so INSTANCE must stay below TYPE_TERM; moved
     * above it, the constructor would read TYPE_TERM while it is still null.
     */
    public static final CustomListG5Type INSTANCE = new CustomListG5Type();

    public CustomListG5Type()
    {
        // The three lists line up by index, one entry per parameter: SourceType's bound is
        // DataSource specialized with three empty type sets, and the last list holds a single null
        // entry for that parameter.
        super(TYPE_TERM, ImmutableList.of(Term.term("SourceType", "ТипИсточника")),
                ImmutableList.of(new IGenericSpec.GenBounds(
                        G5TypeSet.typeSet(DataSourceG5Type.INSTANCE.specialize(G5TypeSet.typeSet(), G5TypeSet.typeSet(), G5TypeSet.typeSet())), false)),
                Arrays.asList((G5TypeSet)null));
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        // Returns the fixed string rather than TYPE_ID, which is derived from the qualified name,
        // so renaming the namespace or terms leaves the reported identifier unchanged.
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal()
    {
        // This is the type-system flag, independent of the Java final modifier on the class, so it
        // can report false while the class itself stays final.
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
        // Both branches give IN_OUT, so every index yields IN_OUT, including indices past the
        // single parameter.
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
        // The variable name matches the English name of the constructor's parameter term,
        // "SourceType", so the base List is parameterized by this type's own argument.
        return ImmutableSet.of(G5ParameterizedType.parameterized(ListG5Type.INSTANCE, Arrays.asList(ImmutableSet.of((IG5TypeSpecRef)G5TypeVariable.typeVariable("SourceType")))));
    }
}
