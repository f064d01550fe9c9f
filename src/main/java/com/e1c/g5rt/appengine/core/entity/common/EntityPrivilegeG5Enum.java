/*
 * Enumerates the four entity privileges: create, read, update and delete. Each carries a bilingual
 * name term, a fixed UUID and a privilege id derived from its English name. Two static lists and
 * their sizes group the privileges allowed for non-object entities and for mutable entity objects.
 * cachedValues exposes a list built once from values(), which EntityPrivilegeG5Type returns as its
 * items.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeId;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum EntityPrivilegeG5Enum implements IPrivilege, IG5PresentableEnumItem{
	CREATE("Create", "Создание", FastUUID.parseUUID("0e76fe44-fbc8-4a17-9d90-123f323cebf5")),
	READ("Read", "Чтение", FastUUID.parseUUID("738ee63e-7206-46e8-9b32-11d66cfe09dd")),
	UPDATE("Update", "Изменение", FastUUID.parseUUID("0e83c674-c52f-4827-84b8-30f7197d7e6e")),
	DELETE("Delete", "Удаление", FastUUID.parseUUID("e512ece7-7b7c-4a21-aa58-dfe669b3767e"));

	/**
	 * Only READ and UPDATE apply here; Arrays.asList gives a fixed-size list, so add or remove
	 * throws UnsupportedOperationException.
	 */
	public static final List<EntityPrivilegeG5Enum> ALLOWED_PRIVILEGES_IN_NON_OBJECT_ENTITY =
	Arrays.asList(READ, UPDATE);
	/**
	 * Computed from the list above, so it equals 2.
	 */
	public static final int ALLOWED_PRIVILEGES_IN_NON_OBJECT_ENTITY_NUMBER = ALLOWED_PRIVILEGES_IN_NON_OBJECT_ENTITY.size();

	public static final List<EntityPrivilegeG5Enum> ALLOWED_PRIVILEGES_IN_MUTABLE_ENTITY_OBJECTS =
	Arrays.asList(CREATE, READ, UPDATE, DELETE);
	/**
	 * All four constants are listed, so this equals 4.
	 */
	public static final int ALLOWED_PRIVILEGES_IN_MUTABLE_ENTITY_OBJECTS_NUMBER = ALLOWED_PRIVILEGES_IN_MUTABLE_ENTITY_OBJECTS.size();

	private final Term name;
	private final UUID uuid;
	private final PrivilegeId privilegeId;
	
	EntityPrivilegeG5Enum (String name, String nameRu, UUID uuid) {
		this.name = Term.term(name, nameRu);
		this.uuid = uuid;
		// Only the English name feeds the id; for example, CREATE gets
		// PrivilegeId.create("Create"), and the Russian name goes into the term alone.
		this.privilegeId = PrivilegeId.create(name);
	}

	@Override
	public PrivilegeId getId() {
		return privilegeId;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}
	
	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return uuid;
	}

	@Override
	public G5EnumType getG5Type() {
		return EntityPrivilegeG5Type.INSTANCE;
	}
	
	/**
	 * Enum static fields initialize after all constants exist, so values() here already holds
	 * CREATE, READ, UPDATE, DELETE in declaration order.
	 */
	private static final List<EntityPrivilegeG5Enum> CACHED_VALUES = Arrays.asList(values());
	
	/**
	 * Кэш для метода values, чтобы не создавать массив каждый раз.
	*/
	public static List< ? extends EntityPrivilegeG5Enum> cachedValues() {
		return CACHED_VALUES;
	}
}
