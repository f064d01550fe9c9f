/*
 * Holds the entity name and project element UUID shared by concrete entity type packs, and
 * forwards type lookups to the protected typePack field. The constructor leaves typePack unset,
 * and findTypes and getAllTypes dereference it, so a subclass must assign it before either is
 * called.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Базовый комплект типов данных сущности.
 */
public abstract class EntityTypePackBase implements IEntityTypePackBase {

	private final QNames entityName;
	private final UUID cfgObjectUUID;

	protected ITypePack.TypePack typePack;

	/**
	 * Note the argument order: the UUID comes first, and the name second, which getEntityName
	 * returns.
	 */
	public EntityTypePackBase(UUID cfgObjectUUID, QNames typeName) {
		this.entityName = typeName;
		this.cfgObjectUUID = cfgObjectUUID;
	}

	@Override
	public QNames getEntityName() {
		return entityName;
	}

	@Override
	public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
		return typePack.findTypes(typeClass);
	}

	@Override
	public Collection<IG5ProjectType> getAllTypes() {
		return typePack.getAllTypes();
	}

	@Override
	public UUID getProjectElementId() {
		return cfgObjectUUID;
	}

}
