/*
 * Describes the form close parameters object to the compile-time layer. The constructor registers
 * the bound type with a single FormCloseMode property and no instance or static methods. A
 * separate descriptor, created from the type alone with no parameter list, supplies the one
 * constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormCloseModeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FormCloseParamsCtMetaObject extends BslCtMetaObject 
{
	/**
	 * Built before BSLCTMETACONSTRUCTOR because static fields initialise in textual order; the
	 * constructor uses only the static list builders.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new FormCloseParamsCtMetaObject();

	FormCloseParamsCtMetaObject() 
	{
		super(
			FormCloseParamsG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}
    
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(FormCloseParamsG5Type.INSTANCE);

	public static List<BslCtMetaProperty> propertySet() 
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

        // The close mode accepts either a FormCloseMode value or Auto.
        propertyList.add(new BslCtMetaProperty(
            FormCloseParamsG5Type.INSTANCE, 
            Term.term("FormCloseMode", "РежимЗакрытияФормы"),
            G5TypeSet.typeSet(FormCloseModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
            false
        ));

		return propertyList.build();
	}

	/**
	 * Wraps a fresh empty ArrayList in an unmodifiable view, so callers get an empty list they
	 * cannot add to; staticMethodSet does the same.
	 */
	public static List<BslCtMetaMethod> methodSet() 
    {
		List<BslCtMetaMethod> methodList = new ArrayList<>();

		return Collections.unmodifiableList(methodList);
	}

	public static List<BslCtMetaMethod> staticMethodSet() 
    {
		List<BslCtMetaMethod> methodList = new ArrayList<>();

		return Collections.unmodifiableList(methodList);
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() 
    {
		// Returns a one-element list holding the shared type-only constructor descriptor.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
};
