/*
 * Defines the "Edit" system UI component type as a singleton type spec that is generic over one
 * parameter named DataType. The superclass receives the term and the parameter lists,
 * getBaseSpecsInt makes ComponentG5Type the only base spec, and getQNames and getUniqueId report
 * the type's identity. INSTANCE is declared after the other static fields so that they are
 * initialized first and the constructor sees a non-null TYPE_TERM.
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

/** Generated Type - базовый тип системной сущности UI "Поле ввода". */
@TSTypeMap(tsValueClass="G5EditComponent", tsTypeValue = "editG5Type",
		tsValueClassPackage = "UiComponents/G5Edit/G5EditComponent",
		tsTypeValuePackage = "Autogen/components/EditG5Type")
public final class EditG5Type extends GenericSystemUiComponentType
{
	private static final long serialVersionUID = 1L;

	/** Name of type */
	public static final String TYPE_NAME = "Edit";

	/** Name of type in russian */
	public static final String TYPE_NAME_RU = "ПолеВвода";

	/** Term */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Qualified names of type */
	public static final QNames TYPE_QNAMES = QNames.create(EditConstants.NS_TERM, TYPE_TERM);

	/** Unique id for new type specification */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/** Stable unique id, example: "Std::Simple::TypeName" */
	public static final String STABLE_TYPE_ID = "Std::Interface::Edit";

	/** INSTANCE */
	public static final EditG5Type INSTANCE = new EditG5Type();

	/** constructor by default */
	public EditG5Type()
	{
		// The three lists run in parallel, with one entry for the single generic parameter: its
		// bilingual name, its bounds (an empty type set with the flag true) and a null entry.
		super(TYPE_TERM, ImmutableList.of(Term.term("DataType", "ТипДанных")), ImmutableList.of(new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(),true)),
				Arrays.asList(new G5TypeSet[] {null}));
	}

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		return G5TypeSet.typeSet(ComponentG5Type.INSTANCE);
	}

	@Override
	public IGenericSpec.GenParamKind genParamKind(int index)
	{
		// Every index yields IN_OUT, including indexes beyond the single declared parameter.
		switch (index)
		{
		case 0:
			return IGenericSpec.GenParamKind.IN_OUT;


		default:
			return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		// Returns the fixed string instead of TYPE_ID, which is derived from the qualified full
		// name.
		return STABLE_TYPE_ID;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isFinal()
	{
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isExtendsOnly()
	{
		return false;
	}

}
