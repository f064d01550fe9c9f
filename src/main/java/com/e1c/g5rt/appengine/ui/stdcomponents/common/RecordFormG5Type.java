/*
 * Describes the record form UI component as a generic runtime type with two parameters, RecordType
 * and ResultType, and maps it to a TypeScript value class. A single shared INSTANCE is built from
 * the static name constants. getBaseSpecsInt makes the type a subtype of FormG5Type parameterized
 * by its own ResultType, so the form's result type follows that argument. The other overrides
 * report parameter kinds, the qualified names and the fixed id Std::Interface::RecordForm.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableRecordG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Тип: "ФормаЗаписи".
 */
@TSTypeMap(
    tsTypeValuePackage = "Autogen/components/RecordFormG5Type",
    tsValueClassPackage = "UiComponents/RecordForm/MddRecordFormComponent",
    tsValueClass = "MddRecordFormComponent",
    tsTypeValue = "recordFormG5Type"
)
@SuppressWarnings({"javadoc", "unused"})
public final class RecordFormG5Type extends GenericSystemUiComponentType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "RecordForm";
    public static final String TYPE_NAME_RU = "ФормаЗаписи";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(RecordFormConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
    public static final String STABLE_TYPE_ID = "Std::Interface::RecordForm";

    // Declared after the name constants because static fields initialise in textual order and the
    // constructor reads TYPE_TERM.
    public static final RecordFormG5Type INSTANCE = new RecordFormG5Type();

    public RecordFormG5Type() {
         // The lists are matched by position. RecordType (index 0) is bounded by
         // EditableRecordG5Type specialized with two empty type sets and has a null default.
         // ResultType (index 1) has empty bounds and Undefined as its default argument.
         super(
             TYPE_TERM,
             ImmutableList.of( // type variables
                 Term.term("RecordType", "ТипЗаписи"),
                 Term.term("ResultType", "ТипРезультата")
             ),
             ImmutableList.of( // type variables bounds
                 new IGenericSpec.GenBounds(
                     G5TypeSet.typeSet(
                         EditableRecordG5Type.INSTANCE.specialize(G5TypeSet.typeSet(),G5TypeSet.typeSet())
                     ),
                     false
                 ),
                 IGenericSpec.GenBounds.EMPTY_BOUNDS
             ),
             Arrays.asList( // default arguments
                 (G5TypeSet) null,
                 G5TypeSet.typeSet(UndefinedG5Type.INSTANCE)
             )
         );
    }

    @Override
    protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
        // The type variable is referenced by the string "ResultType", which has to equal the
        // English name of the second type variable term in the constructor; renaming one means
        // renaming the other.
        return ImmutableSet.of(
            G5ParameterizedType.parameterized(FormG5Type.INSTANCE,
                Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ResultType"))))
        );
    }

    @Override
    public IGenericSpec.GenParamKind genParamKind(int index) {
        // All indexes, including out-of-range ones, yield IN_OUT, so the separate cases give the
        // same result as the default.
        switch(index) {
            case  0: return IGenericSpec.GenParamKind.IN_OUT;
            case  1: return IGenericSpec.GenParamKind.IN_OUT;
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
        // Returns the fixed string rather than the computed TYPE_ID.
        return STABLE_TYPE_ID;
    }
}
