/*
 * Entity structure that keeps a deep copy of its field values, the snapshot, taken lazily once
 * initialization is over and just before its contents can first change. Any write calls
 * initSnapshot, and so does any read that hands out an array or a storable structure the caller
 * could change in place. initSnapshot stores the copy only once, while resetSnapshot clears it so
 * the next such access takes a new one. Plain arrays read or written are wrapped in a
 * StorableArray bound to their field.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public abstract class G5EntityObject extends G5Structure implements IEntity {

	protected G5EntityObject snapshot;

	protected G5EntityObject(IStructureLayoutEx layout, Object[] fieldValues) {
		super(layout, fieldValues);
	}

	@Override
	public Object getFieldValue(int order) {
		Object val = super.getFieldValue(order);

		if (val instanceof IG5Array) {
			// если инициализация завершена, значит будем создавать снимок
			if (isInitialized()) {
				initSnapshot();
			}
			// если возвращаем сохраняемый массив, то оборачивать ничего не надо
			if (val instanceof StorableArray) {
				return val;
			}
			// надо обернуть обычный G5Array в сохраняемый
			IStructureLayoutEx.Field field = getLayout().fields().get(order);
			// тип поля -- это тип массива
			Set<? extends IG5Type> itemTypes = ((G5GenType) field.types().getSingleType()).typeArg(0);

			// A new wrapper is returned on each such read; the value held in the field is not
			// replaced.
			return new StorableArray<>(
					((IG5Array) val).asCollection(),
					G5TypeSet.typeSet(itemTypes),
					field);
		}

		if (val instanceof G5Structure) {
			IG5StructuralType structureType =
					((G5Structure) val).getG5Type();

			// Only storable structures trigger the snapshot; other nested structures are returned
			// without one.
			if (structureType instanceof IG5StorableStructuralType) {
				if (isInitialized()) {
					initSnapshot();
				}
			}
		}

		return val;
	}

	@Override
	public void setFieldValue(IStructureLayoutEx.Field field, Object value) {
		value = prepareObjectChange(field, value);
		super.setFieldValue(field, value);
	}

	@Override
	public void setFieldValueForce(IStructureLayoutEx.Field field, Object value) {
		value = prepareObjectChange(field, value);
		super.setFieldValueForce(field, value);
	}

	/**
	 * Runs before both normal and forced writes, so the stored snapshot holds the state from
	 * before the first change.
	 */
	private Object prepareObjectChange(IStructureLayoutEx.Field field, Object value) {
		if (isInitialized()) {
			initSnapshot();
		}

		// если массив gen5 - надо обернуть его в сохраняемый массив
		if (value instanceof G5Array && !(value instanceof StorableArray)) {
			// надо обернуть обычный G5Array в сохраняемый
			// тип поля -- это тип массива
			Set<? extends IG5Type> itemTypes = ((G5GenType) field.types().getSingleType()).typeArg(0);
			// обернем в сохраняемый массив
			value = new StorableArray<>(
					((IG5Array) value).asCollection(),
					G5TypeSet.typeSet(itemTypes),
					field);
		}

		return value;
	}

	@Override
	public IEntityType getG5Type() {
		return (IEntityType)super.getG5Type();
	}

	/**
	 * When no snapshot is stored, builds one from the current values and returns it without
	 * keeping it, so repeated calls then give separate copies.
	 */
	public G5EntityObject getSnapshot() {
		if (snapshot != null) {
			return snapshot;
		}
		return createSnapshot();
	}

	protected final void initSnapshot() {
		if (snapshot == null) {
			snapshot = createSnapshot();
		}
	}

	protected final void resetSnapshot() {
		snapshot = null;
	}

	protected final boolean hasSnapshot() {
		return snapshot != null;
	}

	/**
	 * Reads through super.getFieldValue because the overridden getter would call initSnapshot
	 * while snapshot is still null and recurse, and would also wrap arrays; the cast relies on the
	 * builder for this layout producing a G5EntityObject.
	 */
	private G5EntityObject createSnapshot() {
		IStructureLayoutEx layout = getLayout();
		final Builder<?, ?> builder = G5Structure.builder(layout);

		for (IStructureLayoutEx.Field field : layout.fields()) {
			final Object fieldValue = super.getFieldValue(field.order());
			final Object clonedValue = cloneValue(fieldValue);
			builder.setField(field, clonedValue);
		}

		return (G5EntityObject) builder.build();
	}

	/**
	 * Arrays and structures are copied recursively, so arrays nested inside structures are
	 * duplicated too; any other value is shared with the original.
	 */
	private static Object cloneValue(Object it) {
		if (it instanceof IG5ReadableArray) {
			return cloneArray((IG5ReadableArray<?>) it);
		}

		if (it instanceof G5Structure) {
			return cloneStructure((G5Structure) it);
		}

		// Иммутабельные объекты не нуждаются в явном клонировании
		return it;
	}

	/**
	 * The copy keeps the element type set of the source array, taken from its generic type
	 * argument 0.
	 */
	private static IG5ReadableArray<?> cloneArray(IG5ReadableArray<?> arr) {
		final List<Object> items = StreamSupport.stream(arr.asCollection())
				.map(G5EntityObject::cloneValue)
				.collect(Collectors.toList())
				;

		final Set<? extends IG5Type> itemsType = ((G5GenType)arr.getG5Type()).typeArg(0);

		return G5Array.wrapItems(G5TypeSet.typeSet(itemsType), items);
	}

	private static G5Structure cloneStructure(G5Structure it) {
		IStructureLayoutEx layout = it.getLayout();
		final Builder<?, ?> builder = G5Structure.builder(layout);

		for (IStructureLayoutEx.Field field : layout.fields()) {
			final Object fieldValue = it.getFieldValue(field);
			final Object clonedValue = cloneValue(fieldValue);
			builder.setField(field, clonedValue);
		}

		return builder.build();
	}

}
