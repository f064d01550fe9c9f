/*
 * Supplies the project schema's naming rules for one element kind. Element names pass through
 * unchanged. Type names are built as terms holding a default and a Russian form, and
 * createTypeName reduces that term to its schema name. For object-like kinds the term reuses the
 * type kind term taken from the type kind models passed to the base constructor.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.g5project.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ElementKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public final class G5ElementKindModel extends ElementKindModelBase<G5TypeKindModel>
{

	public G5ElementKindModel(ElementKind elementKind, Map<TypeKind, G5TypeKindModel> typeModelByKind,
			TypeKind referenceTypeKind, TypeKind modelLikeTypeKind, Set<ElementKind> elementKindsAllowedInConversion)
	{
		super(elementKind, typeModelByKind, referenceTypeKind, modelLikeTypeKind, elementKindsAllowedInConversion);
	}

	/**
	 * Element names carry no element kind marker in the project schema, so both this method and
	 * the removal method return their input as is.
	 */
	@Override
	public String addElementKindToElementNameIfRequired(String elementName)
	{
		return elementName;
	}

	@Override
	public String removeElementKindFromElementNameIfRequired(String elementName)
	{
		return elementName;
	}

	@Override
	public String createTypeName(TypeKind typeKind, String elementName, String elementPartName)
	{
		return G5ProjectUtils.getNameInSchema(createTypeTerm(typeKind, elementName, elementPartName));
	}

	@Override
	public Term createTypeTerm(TypeKind typeKind, String elementName, String elementPartName)
	{
		// For example, element "Goods" with kind ENUMERATION gives the term "Goods". With OBJECT
		// it gives "Goods." followed by the kind's term, in schema form and in Russian. Any kind
		// not listed throws.
		switch (typeKind)
		{
			case ENUMERATION:
			case STORABLE_STRUCTURE:
			{
				return Term.term(elementName);
			}
			case OBJECT:
			case REFERENCE:
			case RECORD:
			case RECORD_KEY:
			case MAIN_FILTER:
			case RECORD_SET:
			{
				return Term.term(createTypeNameDefault(elementName, typeKind), createTypeNameRu(elementName, typeKind));
			}
			case TABULAR_PART_ROW:
			{
				// Row types are named after their tabular part, so a null part name fails here.
				// Element "Goods" with part "Prices" yields "Goods.Prices" in both forms.
				Preconditions.checkNotNull(elementPartName);
				return Term.term(elementName + "." + elementPartName, elementName + "." + elementPartName);
			}
			default:
			{
				throw new IllegalStateException();
			}
		}
	}

	private String createTypeNameDefault(String elementName, TypeKind typeKind)
	{
		return elementName + "." + G5ProjectUtils.getNameInSchema(getTypeKindModel(typeKind).getTypeKindTerm());
	}

	private String createTypeNameRu(String elementName, TypeKind typeKind)
	{
		return elementName + "." + getTypeKindModel(typeKind).getTypeKindTerm().ru();
	}

}
