/*
 * Enumerates three event registration strategies, ERROR, FINISH and ALL, as presentable platform
 * enum items and converts them to and from EventRegistrationStrategyDto. Each constant holds an
 * English/Russian Term and a fixed UUID. presentation() goes through IEnumMessageList, and
 * getG5Type() returns JobsEventRegistrationStrategyG5Type, whose getItems() hands out the cached
 * list. Conversions match constants by name, and the instance toDto() simply calls the static one.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.scheduledjob.espi.EventRegistrationStrategyDto;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** 
 * Методы готовые к использованию:<br/> 
 * fromDto, toDto 
*/
public enum JobsEventRegistrationStrategyG5Enum implements IG5PresentableEnumItem {
	
	ERROR("Error", "Ошибка", FastUUID.parseUUID("e0697d20-16a5-46a5-aa48-a5ce965b6ec6")), 
	FINISH("FinishEvent", "СобытиеЗавершения", FastUUID.parseUUID("a5664df8-d450-49b6-ba90-ec24993d9256")), 
	ALL("All", "Все", FastUUID.parseUUID("3dee81c6-010c-447d-9a4f-4d96c3b8ff7e"));
	
    /**
     * Enum constants are initialized before the other static fields, so values() already holds all
     * three here. cachedValues() returns this list typed to the enum itself rather than to
     * IG5EnumItem.
     */
    private static final List<JobsEventRegistrationStrategyG5Enum> CACHED_VALUES = 
			Arrays.asList(values());
    
    public static List<JobsEventRegistrationStrategyG5Enum> cachedValues() {
		return CACHED_VALUES;
	}
    
	private final Term name;
	private final UUID id;
	
	/**
	* Создать значение перечисления из DTO
	*
	* @param strategy DTO стратегии регистрации событий
	*
	* @return Значение перечисления стратегии регистрации событий
	*/
	public static JobsEventRegistrationStrategyG5Enum fromDto(EventRegistrationStrategyDto strategy) {
		// A null strategy throws NullPointerException at the switch; the default is reached only
		// by a DTO constant with no case here.
		switch (strategy) {
			case ERROR:
				return ERROR;
			case FINISH:
				return FINISH;
			case ALL:
				return ALL;
			default:
				throw new IllegalStateException();
		}
	}

	/**
	* Создать DTO стратегии регистрации событий на основании значения перечисления
	*
	* @param strategy значение перечисления
	*
	* @return DTO стратегии регистрации событий
	*/
	public static EventRegistrationStrategyDto toDto(JobsEventRegistrationStrategyG5Enum strategy) {
		// Mirrors fromDto, so fromDto(toDto(x)) gives back x for each of the three constants; a
		// null argument throws NullPointerException.
		switch (strategy) {
			case ERROR:
				return EventRegistrationStrategyDto.ERROR;
			case FINISH:
				return EventRegistrationStrategyDto.FINISH;
			case ALL:
				return EventRegistrationStrategyDto.ALL;
			default:
				throw new IllegalStateException();
		}
	}
	
	JobsEventRegistrationStrategyG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public EventRegistrationStrategyDto toDto() {
		return toDto(this);
	}

	@Override
	public UUID id() {
		return id;
	}
	
	@Override
	public G5EnumType getG5Type() {
		return JobsEventRegistrationStrategyG5Type.INSTANCE;
	}

	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		return IEnumMessageList.presentationOf(this);
	}

}
