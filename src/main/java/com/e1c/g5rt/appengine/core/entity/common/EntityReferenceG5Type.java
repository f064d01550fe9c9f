/*
 * Defines the singleton type for an entity reference, with the unique id "EntityRef", English and
 * Russian names in the standard entities namespace, and the entity key type as its only base type.
 * The static check isOrdinaryAbstractReference uses INSTANCE as its assignability target to pick
 * out abstract reference types that are not entity contract references.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Интерфейс ссылки на сущность (шаблон).
 * <p>
 * В ТП этот тип соответствует ClientItemReference.
 */
@TSTypeMap(
		tsValueClass = "ClientItemReference",
		tsValueClassPackage = "Types/ClientItemReference/ClientItemReference",
		tsTypeValue = "entityReferenceG5Type",
		tsTypeValuePackage = "Types/ClientItemReference/entityKeyG5Type"
)
public final class EntityReferenceG5Type extends AbstractObjectReferenceTypeImpl {

	public static final EntityReferenceG5Type INSTANCE = new EntityReferenceG5Type();

	private static final QNames TYPE_NAME = QNames.create(
			EntityConstants.STD_ENTITIES, "Entity.Reference", "Сущность.Ссылка");

	private EntityReferenceG5Type() {
	}

	@Override
	public String getUniqueId() {
		return "EntityRef";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return EntityKeyG5Type.INSTANCE.asTypeSet();
	}

	/**
	 * True only when all four tests pass: the type is an IReferenceType, its spec is abstract, it
	 * can be assigned to this entity reference type, and it is not an
	 * IEntityContractReferenceType. The tests short-circuit, so getSpec is only reached for
	 * reference types, and a null argument fails the instanceof test and gives false.
	 */
	public static boolean isOrdinaryAbstractReference(IG5Type g5type) {
		return (g5type instanceof IReferenceType)
				&& g5type.getSpec().isAbstract()
				&& g5type.canBeAssignedTo(INSTANCE)
				&& !(g5type instanceof IEntityContractReferenceType);
	}
}
