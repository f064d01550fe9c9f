/*
 * Defines the generic value choice UI component type, which has one type parameter. It is
 * qualified under the common components namespace and reports a fixed stable id. The type derives
 * from the component type, reports its parameter as IN_OUT and does not declare itself final.
 * TSTypeMap names the TypeScript value class and type value that correspond to it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Set;

@TSTypeMap(tsValueClass = "MddValueChoiceComponent", tsTypeValue = "valueChoiceG5Type",
        tsValueClassPackage = "UiComponents/ValueChoice/MddValueChoiceComponent", tsTypeValuePackage = "Autogen/components/ValueChoiceG5Type")
public final class ValueChoiceG5Type extends GenericSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ValueChoice";
    public static final String TYPE_NAME_RU = "ВыборЗначения";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES = QNames.create(ValueChoiceConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    public static final String STABLE_TYPE_ID = "Std::Interface::ValueChoice";
    
    /**
     * INSTANCE must stay below TYPE_TERM. Static fields initialize in textual order, and the
     * constructor passes TYPE_TERM to super, so declaring INSTANCE earlier would hand super a null
     * term.
     */
    public static final ValueChoiceG5Type INSTANCE = new ValueChoiceG5Type();
    
    public ValueChoiceG5Type() {
        // The type has one parameter, termed DataType. It has a single bound built on the empty
        // type set, and its last list holds one null entry.
        super(TYPE_TERM, ImmutableList.of(Term.term("DataType", "ТипДанных")),
                ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true)),
                Arrays.asList((G5TypeSet) null));
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int paramIndex) {
        // Both branches return IN_OUT, so every index gets that kind, including indexes beyond the
        // single parameter.
        switch (paramIndex) {
        case 0:
            return IGenericSpec.GenParamKind.IN_OUT;
        default:
            return IGenericSpec.GenParamKind.IN_OUT;
        
        }
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    /**
     * This returns the literal STABLE_TYPE_ID rather than TYPE_ID, which is derived from the
     * qualified name. The reported id therefore stays the same if the namespace or name terms
     * change.
     */
    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

}
