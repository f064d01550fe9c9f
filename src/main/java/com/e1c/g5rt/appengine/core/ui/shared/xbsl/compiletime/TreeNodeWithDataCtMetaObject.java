/*
 * Compile-time descriptor for the tree-node-with-data structure type; it reuses the structure
 * handling of its base class and adds one static method, CreateNodesFromCollection. The method
 * descriptor is a single static value, built once with the class and registered on each instance
 * in the constructor. The method is generic over ItemsType and ParentFieldType, both with empty
 * bounds. It returns an array of tree nodes whose first type argument is ItemsType and whose
 * second is Never.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NeverG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaGenParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;

public final class TreeNodeWithDataCtMetaObject extends StructureCompileMetaObject {

	/**
	 * Parameters in order: Collection is a readable collection of ItemsType, and ParentExtractor
	 * is a one-argument function from ItemsType to ParentFieldType or Undefined.
	 * ParentFieldExtractor is a one-argument function from ItemsType to ParentFieldType, also
	 * admits Undefined itself, and carries a supplier returning the Undefined value. Every name is
	 * given in English and Russian.
	 */
	public static ITypeCtMetaMethod CREATENODESFROMCOLLECTION_METHOD = new BslCtMetaFunction(
		TreeNodeWithDataG5Type.INSTANCE,
		Term.term("CreateNodesFromCollection", "СоздатьУзлыИзКоллекции"),
		ImmutableSet.of(G5ParameterizedType.parameterized(ArrayG5Type.INSTANCE,
				Arrays.asList(ImmutableSet.of(G5ParameterizedType.parameterized(TreeNodeWithDataG5Type.INSTANCE,
						Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType")), G5TypeSet.typeSet(NeverG5Type.INSTANCE))) )))),
		list(BslMetaParameter
			.param(Term.term("Collection", "Коллекция"),
				ImmutableSet.of(G5ParameterizedType.parameterized(ReadableCollectionG5Type.INSTANCE,
					Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType"))) ))),
			BslMetaParameter
				.param(Term.term("ParentExtractor", "ИзвлекательРодителя"),
						ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1),
							Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType")),
									ImmutableSet.of(G5TypeVariable.typeVariable("ParentFieldType"),
											UndefinedG5Type.INSTANCE)) ))),
			BslMetaParameter
				.param(Term.term("ParentFieldExtractor", "ИзвлекательПоляРодителя"), () -> UndefinedG5Type.VALUE_INSTANCE,
						ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(1),
							Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ItemsType")),
									ImmutableSet.of(G5TypeVariable.typeVariable("ParentFieldType")) )),
								UndefinedG5Type.INSTANCE))
			),
		list(BslMetaGenParameter
			.genParam(Term.term("ItemsType", "ТипДочернихЭлементов"), IGenericSpec.GenBounds.EMPTY_BOUNDS),
			BslMetaGenParameter
				.genParam(Term.term("ParentFieldType", "ТипПоляРодителя"), IGenericSpec.GenBounds.EMPTY_BOUNDS) ),
		Collections.emptyMap() );

	public TreeNodeWithDataCtMetaObject( G5GenStructSpec type ) {
		super(type, type.getLayout());

		// Registered with addStaticMethod, not as an instance method.
		addStaticMethod(CREATENODESFROMCOLLECTION_METHOD);
	}

}
