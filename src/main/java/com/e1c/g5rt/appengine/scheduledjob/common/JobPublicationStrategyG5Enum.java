/*
 * Enumerates the two publication strategies for scheduled jobs as platform enum items and converts
 * them to and from PublicationStrategyDto. Each constant holds an English/Russian Term and a fixed
 * UUID. presentation() takes its localized text from IEnumMessageList, and getG5Type() ties the
 * constants to JobPublicationStrategyG5Type, whose getItems() returns the cached list kept here.
 * The DTO conversions match constants by name in both directions.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.scheduledjob.espi.PublicationStrategyDto;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** 
 * Методы готовые к использованию:<br/> fromDto, toDto 
*/
public enum JobPublicationStrategyG5Enum implements IG5PresentableEnumItem {
	/**
	 * The id() result for each constant comes from this literal, so editing it changes the
	 * identity reported for that value.
	 */
	DISCARD("Discard","Отбросить", FastUUID.parseUUID("aa90696a-1b0d-4bbb-bc11-429b7c1146ee")),
	RESTART("Restart","Перезапустить", FastUUID.parseUUID("d3e0ae7f-eaa9-47af-bed6-b16150cda9bb"));

	private final Term name;
	private final UUID id;

	/**
	 * Built once from values(), which hands out a new array on every call; cachedValues() and the
	 * type's getItems() share this one list.
	 */
	private static final List<JobPublicationStrategyG5Enum> CACHED_VALUES = 
			Arrays.asList(values());

	JobPublicationStrategyG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

	public static List<? extends IG5EnumItem> cachedValues() {
		return CACHED_VALUES;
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
		return id;
	}
	
	@Override
	public G5EnumType getG5Type() {
		return JobPublicationStrategyG5Type.INSTANCE;
	}
		
	/**
	* Создать значение перечисления из DTO
	*
	* @param publicationStrategy DTO стратегии публикации сообщений
	*
	* @return Значения перечисления стратегии публикации сообщений
	*/
	public static JobPublicationStrategyG5Enum fromDto(PublicationStrategyDto publicationStrategy) {
		// Null input throws NullPointerException at the switch; the default branch is reached only
		// if the DTO enum has a constant with no case here.
		switch (publicationStrategy) {
			case DISCARD:
				return DISCARD;
			case RESTART:
				return RESTART;
			default:
				throw new IllegalStateException();
		}
	}

	/**
	* Создать DTO перечисления стратегий публикации сообщений на основании значения перечисления
	*
	* @return Значения перечисления стратегии публикации сообщений
	*/
	public PublicationStrategyDto toDto() {
		return convertToDto(this);
	}
	
	/**
	 * Reverse of fromDto, reached only through toDto(); the default branch fires only for a
	 * constant missing from this switch.
	 */
	private static PublicationStrategyDto convertToDto(JobPublicationStrategyG5Enum publicationStrategy) {
		switch (publicationStrategy) {
			case DISCARD:
				return PublicationStrategyDto.DISCARD;
			case RESTART:
				return PublicationStrategyDto.RESTART;
			default:
				throw new IllegalStateException();
		}
	}

}
