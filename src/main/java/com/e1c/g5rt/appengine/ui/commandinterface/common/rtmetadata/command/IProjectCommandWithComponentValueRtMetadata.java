/*
 * Declares a value that refers to a project command with a component. It has two fields,
 * commandType and component, and derives the value type, value equality and value hash from them.
 * The value type is simply commandType, and equality needs both fields to match, while the hash
 * uses only commandType.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

import java.util.Set;

/**
 * Интерфейс идентифицирующий значение рантайма метаданных параметризированную по имени команду c
 * компонентом
 */
@RtMetadata("Value.CfgCommandWithComponent")
public interface IProjectCommandWithComponentValueRtMetadata extends IValueRtMetadata, IRtMetadata {
	
	/**
	 * Тип команды
	 */
	@RtMetadataField
	IG5Type commandType();

	/**
	 * Компонент
	 */
	@RtMetadataField
	IValueRtMetadata component();
	
	@Override
	default Set<IG5Type> getValueType() {
		return commandType().asTypeSet();
	}
	
	/**
	 * Two values are equal when they are the same object, or when both implement this interface
	 * and their commandType and component are each equal; any other kind of value gives false. A
	 * null commandType or component on this side throws NullPointerException.
	 */
	@Override
	default boolean isValueEquals(IValueRtMetadata other) {
		if (this == other) {
			return true;
		}
		if (other instanceof IProjectCommandWithComponentValueRtMetadata) {
			final IProjectCommandWithComponentValueRtMetadata otherValue = 
					(IProjectCommandWithComponentValueRtMetadata) other;
			return this.commandType().equals(otherValue.commandType())
					&& this.component().equals(otherValue.component());
		}
		return false;
	}
	
	/**
	 * Hashes only commandType. This stays consistent with isValueEquals, because equal values
	 * always share commandType; values that differ only in their component get the same hash.
	 */
	@Override
	default int valueHashCode() {
		return this.commandType().hashCode();
	}
}
