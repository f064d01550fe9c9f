/*
 * Describes the RadioButton UI component as a generic runtime type with one type parameter,
 * DataType, and maps it to a TypeScript value class through the annotation. A single shared
 * INSTANCE is built from the static name constants. The overrides then report to the type system
 * its base type ComponentG5Type, its parameter kinds, its qualified names and a fixed unique id.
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

@TSTypeMap(
    tsTypeValuePackage = "Autogen/components/RadioButtonG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/RadioButton/RadioButtonComponent",
    tsValueClass = "RadioButtonComponent",
    tsTypeValue = "radioButtonG5Type"
)
@SuppressWarnings({"javadoc", "unused"})
public final class RadioButtonG5Type extends GenericSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "RadioButton";
    public static final String TYPE_NAME_RU = "РадиоКнопка";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(RadioButtonConstants.NS_TERM, TYPE_TERM);
    // Derived from the full name of TYPE_QNAMES in the default language; getUniqueId below returns
    // STABLE_TYPE_ID instead, so that method does not depend on this value.
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    public static final String STABLE_TYPE_ID = "Std::Interface::RadioButton";

    // Must stay below the name constants: static fields initialise in textual order, and the
    // constructor reads TYPE_TERM, which would still be null if this line came first.
    public static final RadioButtonG5Type INSTANCE = new RadioButtonG5Type();

    public RadioButtonG5Type() {
         // The three lists are matched by position, so index 0 of each belongs to DataType, which
         // gets an empty type set as its bound and a null default argument.
         super(
             TYPE_TERM,
             ImmutableList.of( // type variables
                 Term.term("DataType", "ТипДанных")
             ),
             ImmutableList.of( // type variables bounds
                 new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true)
             ),
             Arrays.asList( // default arguments
                 (G5TypeSet) null
             )
         );
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        return G5TypeSet.typeSet(
            ComponentG5Type.INSTANCE
        );
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int index) {
        // Every index, including indexes past the single type variable, yields IN_OUT.
        switch(index) {
            case  0: return IGenericSpec.GenParamKind.IN_OUT;
            default: return IGenericSpec.GenParamKind.IN_OUT;
        }
    }

    @Override
    public boolean isFinal() {
        return false;
    }

    @Override
    public boolean isExtendsOnly() {
        return false;
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return STABLE_TYPE_ID;
    }
}
