/*
 * Defines the generic object form component type, which has two type parameters, ObjectType and
 * ResultType. ObjectType is bounded by EditableObjectG5Type specialized with empty argument sets
 * and has no default. ResultType has no bounds and defaults to Undefined. The base spec is
 * FormG5Type parameterized by the ResultType variable, so the form's result type carries through
 * to the base form type. The type reports qualified names from the Forms namespace and a fixed
 * stable id. It also declares itself neither final nor extends-only.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.GenericSystemUiComponentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.EditableObjectG5Type;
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

@TSTypeMap(
		tsValueClass = "MddObjectFormComponent",
		tsTypeValue = "objectFormG5Type",
		tsValueClassPackage = "UiComponents/ObjectForm/MddObjectFormComponent",
		tsTypeValuePackage = "Autogen/components/ObjectFormG5Type"
)
public final class ObjectFormG5Type extends GenericSystemUiComponentType {
	
	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "ObjectForm";
	public static final String TYPE_NAME_RU = "ФормаОбъекта";
	public static final Term TYPE_TERM = Term.term( TYPE_NAME, TYPE_NAME_RU );
	public static final QNames TYPE_QNAMES = QNames.create( ObjectFormConstants.NS_TERM, TYPE_TERM );
	/**
	 * Derived from the full default name. getUniqueId returns STABLE_TYPE_ID, not this value.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId( TYPE_QNAMES.getFullNameInDefault() );
	public static final String STABLE_TYPE_ID = "Std::Interface::ObjectForm";
	public static final ObjectFormG5Type INSTANCE = new ObjectFormG5Type();
	
	public ObjectFormG5Type() 
	{
		// The name, bounds and default lists line up by position. For example, position 1 is
		// ResultType, with EMPTY_BOUNDS and the default typeSet(Undefined), while position 0 is
		// ObjectType, whose default entry is null. Adding a parameter means adding an entry at the
		// same index in all three lists.
		super(TYPE_TERM, 
			 ImmutableList.of(Term.term("ObjectType", "ТипОбъекта"), Term.term("ResultType", "ТипРезультата")),
			 ImmutableList.of(
			 	new IGenericSpec.GenBounds(G5TypeSet.typeSet(EditableObjectG5Type.INSTANCE.specialize(G5TypeSet.typeSet(), G5TypeSet.typeSet(), G5TypeSet.typeSet())), false),
			 	IGenericSpec.GenBounds.EMPTY_BOUNDS
			 ),
			 Arrays.asList(null, G5TypeSet.typeSet(UndefinedG5Type.INSTANCE))
		           );
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() 
	{
		// The variable name "ResultType" must match the English name of the second type parameter
		// declared in the constructor; renaming that parameter requires changing this string too.
		return ImmutableSet.of(
			G5ParameterizedType.parameterized( FormG5Type.INSTANCE, Arrays.asList(ImmutableSet.of(G5TypeVariable.typeVariable("ResultType"))) )
		);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int paramPosition) 
	{
		// Every position, including out-of-range ones such as 5, gets IN_OUT.
		switch(paramPosition)
		{
		case 0:
			return IGenericSpec.GenParamKind.IN_OUT;
		case 1:
			return IGenericSpec.GenParamKind.IN_OUT;
		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}

	/**
	 * Both overrides report false, whatever the superclass returns.
	 */
	@Override
	public boolean isFinal() {
		return false;
	}
	
	@Override
	public boolean isExtendsOnly() 
	{
		return false;
	}
}
