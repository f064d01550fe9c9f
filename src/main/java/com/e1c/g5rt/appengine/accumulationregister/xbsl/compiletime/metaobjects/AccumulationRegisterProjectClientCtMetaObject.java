/*
 * Adds a single method to the register's client-side compile-time type. The method is
 * CreateListForm, a parameterless function that returns the standard list form type. That type
 * comes from the injected form type provider.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

/**
 * Unlike the server meta object, adds no lock, totals or access control methods.
 */
public class AccumulationRegisterProjectClientCtMetaObject extends BslCtMetaObject {

	/**
	 * English and Russian names for the function.
	 */
	private static final Term CREATE_LIST_FORM_NAME =
    		Term.term("CreateListForm", "СоздатьФормуСписка");
    
    /**
     * The form type provider is used only during construction and is not kept.
     */
    public AccumulationRegisterProjectClientCtMetaObject(
            AccumulationRegisterG5ProjectType type,
            IStdFormTypeProvider stdFormTypeProvider
    ) {
        super(type);

        // The method is added on every construction, with no conditions.
        addMethod(createCreateListFormMethod(type, stdFormTypeProvider));
    }
    
    /**
     * Static, so other meta objects can reuse the same method definition.
     */
    public static ITypeCtMetaMethod createCreateListFormMethod(
            AccumulationRegisterG5ProjectType type,
            IStdFormTypeProvider stdFormTypeProvider) {
        // Return type is the raw list form type, with no type arguments, and the empty list means
        // callers pass no arguments.
        return new BslCtMetaFunction(
                type,
                CREATE_LIST_FORM_NAME,
                G5TypeSet.typeSet(
                        G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())
                ),
                emptyList()
        );
    }
}
