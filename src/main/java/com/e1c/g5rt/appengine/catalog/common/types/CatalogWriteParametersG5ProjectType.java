/*
 * Catalog write-parameters type whose id is derived from TYPE_CLASS and the catalog's
 * configuration object id; it returns the catalog's shared type pack so callers can reach the
 * sibling types created with it.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.WriteParametersType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

/**
 * Тип параметров записи для справочника.
 */
public class CatalogWriteParametersG5ProjectType
		extends WriteParametersType
{
	/** Класс типа. */
	public static final TypeClass<CatalogWriteParametersG5ProjectType> TYPE_CLASS =
			new TypeClass<>("CatalogWriteParameters", CatalogWriteParametersG5ProjectType.class);

	/**
	 * Same pack instance as the catalog's other types; the factory fills it with types only after
	 * this constructor has run.
	 */
	private final ICatalogTypePack typePack;

	public CatalogWriteParametersG5ProjectType(NamespaceTerm namespace,
			Term elementName, VisibilityScope scope,
			String cfgObjId, ImmutableSet<IG5Type> baseTypes,
			ICatalogTypePack typePack)
	{
		// createTypeId combines TYPE_CLASS with cfgObjId, so each catalog gets its own id for this
		// type kind.
		super(namespace, elementName, scope,
				IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId),
				baseTypes);
		this.typePack = typePack;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass()
	{
		return TYPE_CLASS;
	}

	@Override
	public ICatalogTypePack getTypePack()
	{
		return this.typePack;
	}
}
