/*
 * Declares the abstract runtime type for an entity record set as a single shared instance. Its
 * base is a readable array whose element type is the abstract entity record. A record set is
 * therefore typed as a readable sequence of records.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Абстрактный тип набор записей сущности.
 */
public final class EntityRecordSetG5Type extends G5SimpleType {

	public static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, //
			"Entity.RecordSet", //$NON-NLS-1$
			"Сущность.НаборЗаписей"); //$NON-NLS-1$

	public static final EntityRecordSetG5Type INSTANCE = new EntityRecordSetG5Type();

	private EntityRecordSetG5Type() {
	}

	@Override
	public boolean isAbstract() {
		// Concrete record set types are classified under this abstract type.
		return true;
	}

	@Override
	public String getUniqueId() {
		return "Std::Entity.RecordSet"; //$NON-NLS-1$
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// A readable-array type is specialized with EntityRecordG5Type and used as the base type
		// set.
		return ReadableArrayG5Type.of(EntityRecordG5Type.INSTANCE).asTypeSet();
	}

}
