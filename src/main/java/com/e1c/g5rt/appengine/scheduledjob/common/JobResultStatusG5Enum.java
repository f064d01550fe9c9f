/*
 * Enumerates the five possible result statuses of a scheduled job as presentable platform enum
 * items. Each constant pairs an English/Russian name Term with a fixed UUID. presentation() looks
 * up the localized text in IEnumMessageList, and getG5Type() points to JobResultStatusG5Type,
 * whose getItems() returns the cached list from here. Unlike the other two enums in this package,
 * it has no DTO conversion.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum JobResultStatusG5Enum implements IG5PresentableEnumItem {

	SUCCEEDED("Succeeded","Успешно", FastUUID.parseUUID("6f09d67c-d50d-4622-ad93-136441d2ec59")),
	CANCELLED("Cancelled","Отменено", FastUUID.parseUUID("b93b55e3-1ac7-4532-9a57-fda34c7444eb")),
	SYSTEM_ERROR("SystemError","СистемнаяОшибка", FastUUID.parseUUID("fc6142b6-54e2-4b76-a73d-0440de446c0d")),
	APPLICATION_ERROR("ApplicationError","ОшибкаПриложения", FastUUID.parseUUID("677a04f9-233e-4208-949e-e64ab8a26897")),
	INTERRUPTED("Interrupted","Прервано", FastUUID.parseUUID("e513bd9e-a687-47b4-8df3-3a5c600fe8e7"));

	private final Term name;
	private final UUID id;

	/**
	 * Created once from values() in declaration order, SUCCEEDED first and INTERRUPTED last, and
	 * shared by every getItems() call.
	 */
	private static final List<JobResultStatusG5Enum> CACHED_VALUES = 
			Arrays.asList(values());

	JobResultStatusG5Enum(String nameEn, String nameRu, UUID id) {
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
		return JobResultStatusG5Type.INSTANCE;
	}
		 
}
