/*
 * Mutable entity that tracks whether it is new and whether it has been changed since it was last
 * written, where a non-null snapshot is what counts as changed. Subclasses move it between states:
 * setJustCreatedState marks it new, setJustWrittenState clears both the new flag and the snapshot,
 * and setJustDeletedState makes it new again. Property access goes to fields of the layout by
 * name. Deletion-mark changes are allowed only when the metadata enables them. Permission data is
 * read as a sub-structure selected by a second layout whose fields must all exist in the main
 * layout.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntity;
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithPermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.common.IEntityWithSnapshot;
import com.e1c.g5rt.appengine.core.entity.common.IMutableEntity;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.common.model.IPropertyDescriptor;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Изменяемая сущность.
 * <p>
 * В сущности есть возможность изменить любой аттрибут.
 */
public abstract class G5MutableEntityObject extends G5EntityObject implements IMutableEntity, IEntityWithPermissionsComputeData, IEntityWithSnapshot {

	/**
	 * Признак, что объект недавно был создан. запись еще не была произведена.
	 */
	private boolean isNewObject = false;

	/**
	 * Метаданные.
	 */
	protected final RuntimeEntityMetadata metadata;

	/**
	 * Структура, описывающая данные для рассчёта прав сущности.
	 */
	@Nullable
	protected final IStructureLayoutEx permissionsComputeDataLayout;
	
	/**
	 * Конструктор
	 * @param layout структура.
	 * @param permissionsComputeDataLayout структура данных для рассчёта прав сущности.
	 * @param initialFieldValues начальные значения полей.
	 * @param metadata метданные.
	 */
	public G5MutableEntityObject(IStructureLayoutEx layout, 
			IStructureLayoutEx permissionsComputeDataLayout, 
			Object[] initialFieldValues, RuntimeEntityMetadata metadata) {
		super(layout, initialFieldValues);
		// Each field of the permissions layout must resolve in the main layout so that
		// getPermissionsComputeData can take it as a sub-structure; this is checked only when
		// assertions are enabled.
		if (permissionsComputeDataLayout != null) {
			permissionsComputeDataLayout.fields().forEach(it -> {
				assert layout.findField(it.names()) != null;
			});
		}
		this.metadata = metadata;
		this.permissionsComputeDataLayout = permissionsComputeDataLayout;
	}
	
	@Override
	public Object getPropertyValue(IPropertyDescriptor property) {
		// Looks up the descriptor by its name term, so it reads the same field as the String
		// overload.
		return getFieldValue(property.getNameTerm());
	}
	
	@Override
	public Object getPropertyValue(String propertyName) {
		return getFieldValue(propertyName);
	}
	
	@Override
	public RuntimeEntityMetadata metadata() {
		return metadata;
	}

	@Override
	public void setPropertyValue(String attrName, Object value) {
		setFieldValue(attrName, value);
	}
	
	/**
	 * Возвращает значение реквизита ссылки сущности.
	 * @return значение реквизита ссылки.
	 */
	protected final Object getRawReferenceValue() {
		return getPropertyValue(EntityConstants.REFERENCE_ATTRIBUTE_NAME);
	}

	@Override
	public void setJustCreatedState() {
		isNewObject = true;
	}
	
	/**
	 * Dropping the snapshot here makes isModified return false until a new snapshot is set.
	 */
	protected void setJustWrittenState() {
		isNewObject = false;
		resetSnapshot();
	}
	
	/**
	 * Reuses the written-state reset, then sets the new flag back; the order matters because
	 * setJustWrittenState clears that flag.
	 */
	protected void setJustDeletedState() {
		setJustWrittenState();
		isNewObject = true;
	}
	
	public void setDeletionMarkInstant(Instant value) {
		// Throws IllegalStateException when the metadata disables deletion marks; nothing is
		// written in that case.
		if (!metadata().useDeletionMark()) {
			throw new IllegalStateException("Entity does not support deletion mark");
		}

		// Both fields are written with setFieldValueForce, the instant first and then the boolean
		// mark set to true.
		setFieldValueForce(getLayout().getField(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME), value);
		setFieldValueForce(getLayout().getField(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME), true);
	}

	public void unsetDeletionMarkInstant() {
		if (!metadata().useDeletionMark()) {
			throw new IllegalStateException("Entity does not support deletion mark");
		}
		
		// Clearing stores the undefined value in the instant field and false in the mark field,
		// the reverse of setDeletionMarkInstant.
		setFieldValueForce(getLayout().getField(EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_NAME),
				UndefinedG5Type.UndefinedValue.INSTANCE);
		setFieldValueForce(getLayout().getField(EntityConstants.DELETION_MARK_ATTRIBUTE_NAME), false);
	}

	@Override
	public boolean isNew() {
		return isNewObject;
	}

	@Override
	public boolean isModified() {
		// Modified means a snapshot is present: setSnapshot turns it on and setJustWrittenState
		// turns it off.
		return this.hasSnapshot();
	}

	@Override 
	public UUID getVersionStamp() {
		// The field value is cast to UUID, so a value of any other type raises ClassCastException.
		return (UUID) getPropertyValue(EntityConstants.VERSION_STAMP_ATTRIBUTE_NAME);
	}
	
	@Override
	@Nullable
	public PermissionsComputeData getPermissionsComputeData() {
		// Entities without a permissions layout have no permission data, so the result is null.
		if (permissionsComputeDataLayout == null) {
			return null;
		}
		return (PermissionsComputeData) getSubStructureByLayout(permissionsComputeDataLayout);
	}

	@Override
	public void setSnapshot(IEntity newSnapshot) {
		
		// Only one snapshot is allowed until it is reset. A null argument, a different G5 type or
		// a different entity id all raise IllegalStateException.
		if (this.snapshot != null 
				|| newSnapshot == null
				|| !newSnapshot.getG5Type().equals(getG5Type())
				|| !newSnapshot.getEntityId().equals(getEntityId())) {
			throw new IllegalStateException();
		}
		
		// The cast requires the snapshot to be a G5EntityObject.
		this.snapshot = (G5EntityObject) newSnapshot;
	}

}
