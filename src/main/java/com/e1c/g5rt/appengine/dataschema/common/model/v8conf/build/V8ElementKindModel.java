/*
 * Builds V8 element names, type names and type terms from the term of one element kind. An element
 * name is the kind's schema name, a dot, then the bare name. A type name puts the type kind's
 * schema name straight after the element kind's, then a dot, the bare name, and for tabular-part
 * rows another dot and the part name. Russian variants use the ru() text of the same terms.
 * createTypeName and createTypeTerm strip the kind prefix first, so they accept prefixed and bare
 * names alike.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.v8conf.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.build.ElementKindModelBase;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.v8conf.V8ConfUtils;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public final class V8ElementKindModel
	extends ElementKindModelBase
{
	/**
	 * Looked up once in create(); every name built by this model starts from it.
	 */
	private final Term elementKindTerm;

	public static V8ElementKindModel create(ElementKind elementKind, Map<TypeKind, ITypeKindModel> typeModelByKind, TypeKind referenceTypeKind,
		TypeKind modelLikeTypeKind, Set<ElementKind> elementKindsAllowedInConversion)
	{
		return new V8ElementKindModel(elementKind, typeModelByKind, referenceTypeKind, modelLikeTypeKind,
			V8ConfUtils.findTermByElementKind(elementKind), elementKindsAllowedInConversion);
	}

	public V8ElementKindModel(ElementKind elementKind, Map<TypeKind, ITypeKindModel> typeModelByKind, TypeKind referenceTypeKind,
		TypeKind modelLikeTypeKind, Term elementKindTerm, Set<ElementKind> elementKindsAllowedInConversion)
	{
		super(elementKind, typeModelByKind, referenceTypeKind, modelLikeTypeKind, elementKindsAllowedInConversion);
		this.elementKindTerm = elementKindTerm;
	}

	/**
	 * Adds the prefix unconditionally, so only bare names should be passed. A name that already
	 * has the prefix gets a second one.
	 */
	@Override
	public String addElementKindToElementNameIfRequired(String elementNameWithoutElementKind)
	{
		return createElementNameDefault(elementNameWithoutElementKind);
	}

	@Override
	public String removeElementKindFromElementNameIfRequired(String elementName)
	{
		String elementKindName = G5ProjectUtils.getNameInSchema(elementKindTerm);
		// Strips the prefix only when it is followed by a dot. With schema name "K", "K.Goods"
		// becomes "Goods", while "KGoods" and "Goods" are returned unchanged.
		if (elementName.startsWith(elementKindName + ".")) // NON-NLS
		{
			return elementName.substring(elementKindName.length() + 1);
		}
		return elementName;
	}

	@Override
	public String createTypeName(TypeKind typeKind, String elementName, String elementPartName)
	{
		String elementNameWithoutElementKind = removeElementKindFromElementNameIfRequired(elementName);
		// Only tabular-part rows need a part name. checkNotNull throws NullPointerException if it
		// is missing.
		if (TypeKind.TABULAR_PART_ROW == typeKind)
		{
			Preconditions.checkNotNull(elementPartName);
			// NON-NLS-START
			return createTypeNameDefault(elementNameWithoutElementKind, typeKind) + "." + elementPartName;
			// NON-NLS-END
		}
		return createTypeNameDefault(elementNameWithoutElementKind, typeKind);
	}

	@Override
	public Term createTypeTerm(TypeKind typeKind, String elementName, String elementPartName)
	{
		String elementNameWithoutElementKind = removeElementKindFromElementNameIfRequired(elementName);
		if (TypeKind.TABULAR_PART_ROW == typeKind)
		{
			Preconditions.checkNotNull(elementPartName);
			return Term.term(// NON-NLS
				createTypeNameDefault(elementNameWithoutElementKind, typeKind) + "." + elementPartName, // NON-NLS
				createTypeNameRu(elementNameWithoutElementKind, typeKind) + "." + elementPartName // NON-NLS
			);
		}
		// Pairs the default name with the Russian one, in the same order as the tabular-part
		// branch.
		return Term.term(createTypeNameDefault(elementNameWithoutElementKind, typeKind),
			createTypeNameRu(elementNameWithoutElementKind, typeKind));
	}

	private String createElementNameDefault(String elementNameWithoutElementKind)
	{
		return G5ProjectUtils.getNameInSchema(elementKindTerm) + "." // NON-NLS
			+ elementNameWithoutElementKind;
	}

	/**
	 * Same shape as the default element name, but uses the Russian text of the kind term.
	 */
	private String createElementNameRu(String elementNameWithoutElementKind)
	{
		return elementKindTerm.ru() + "." // NON-NLS
			+ elementNameWithoutElementKind;
	}

	/**
	 * With element kind name "K", type kind name "T" and element "Goods", the result is
	 * "KT.Goods". For a tabular-part row with part "Items", the caller appends to give
	 * "KT.Goods.Items".
	 */
	private String createTypeNameDefault(String elementNameWithoutElementKind, TypeKind typeKind)
	{
		// NON-NLS
		return G5ProjectUtils.getNameInSchema(elementKindTerm) + G5ProjectUtils.getNameInSchema(getTypeKindModel(typeKind).getTypeKindTerm())
			+ "." + elementNameWithoutElementKind;
	}

	private String createTypeNameRu(String elementNameWithoutElementKind, TypeKind typeKind)
	{
		// NON-NLS
		return elementKindTerm.ru() + getTypeKindModel(typeKind).getTypeKindTerm().ru() + "." + elementNameWithoutElementKind;
	}
}
