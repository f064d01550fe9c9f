/*
 * Structure value holding data used to compute access permissions for an entity. Its type is
 * narrowed to G5EntityPermissionsComputeDataProjectType, and the owning entity type is reached
 * through that type's type pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import org.jetbrains.annotations.NotNull;

/**
 * {@link G5Structure} структура с данными для вычисления прав доступа к сущности.
 */
public class PermissionsComputeData extends G5Structure implements IG5TypeHolder {

	public PermissionsComputeData(@NotNull IStructureLayoutEx layout) {
		super(layout);
	}

	public PermissionsComputeData(@NotNull IStructureLayoutEx layout, @NotNull Object[] fieldsValues) {
		super(layout, fieldsValues);
	}

	@Nonnull
	@Override
	public G5EntityPermissionsComputeDataProjectType getG5Type() {
		// The cast throws ClassCastException if the structure's underlying type is of another
		// class.
		return (G5EntityPermissionsComputeDataProjectType) super.getG5Type();
	}

	@Override
	public String toString() {
		// Prefixes the structure text with its type, giving the form Type:{fields}.
		return this.getG5Type().toString() + ":{" + super.toString() + "}";
	}

	public IEntityType getEntityType() {
		// Goes from the type to its type pack and reads the entity type from there.
		return ((IPermissionsComputeDataType) getG5Type()).getTypePack().getEntityType();
	}
}
