/*
 * Fixed set of background job states exposed to the runtime as enum items: each constant carries a
 * bilingual name term and a constant UUID, points back to the single job status type, and takes
 * its display text from the message list. The type's item list comes from the cached list built
 * here, so both sides see the same constants in declaration order.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Перечисление «Состояния фонового задания».
 */
public enum JobStatusG5Enum implements IG5PresentableEnumItem {

	/**
	 * Arguments are the English name, the Russian name and the identifier that id() returns for
	 * this constant.
	 */
	CREATED("Created", "Создано", FastUUID.parseUUID("68315714-cbf8-4b0b-9408-58291dee0d3b")),
	WAITING("Waiting", "Ожидает", FastUUID.parseUUID("36bc8715-9814-438b-9bb0-ae2edc430cbe")),
	RUNNING("Running", "Выполняется", FastUUID.parseUUID("241df17b-d7df-45a8-ae92-05393c04b25c")),
	COMPLETED("Completed", "Выполнено", FastUUID.parseUUID("32741aba-f7ed-4173-bc47-550e056162e7")),
	CANCELLED("Cancelled", "Отменено", FastUUID.parseUUID("272e3dbd-c1d3-4d4f-b034-9cb1f6331d78")),
	INTERRUPTED("Interrupted", "Прервано", FastUUID.parseUUID("7ee5ef71-282d-4f22-b882-3fba9e02f74f")),
	/**
	 * The Russian name here is an identifier form that differs from the display text, which
	 * presentation() takes from the message list instead.
	 */
	FAULTED("Faulted", "ЗавершеноСОшибкой", FastUUID.parseUUID("385efc46-709c-4efd-8fe9-6ccdc13f7205")),
	SUSPENDED("Suspended", "Приостановлено", FastUUID.parseUUID("62395207-c7f6-464d-891c-323da010c21a"));

	/**
	 * Bilingual name built once per constant from the two constructor names.
	 */
	private final Term name;
	private final UUID id;

	JobStatusG5Enum(String nameEn, String nameRu, UUID id) {
		this.id = id;
		this.name = Term.term(nameEn, nameRu);
	}

    /**
     * Built once, after all constants exist, since static fields of an enum are initialized after
     * its constants; this is the only call to values() here.
     */
    private static final List<JobStatusG5Enum> CACHED_VALUES = Arrays.asList(values());

    /**
     * Обеспечивает идемпотентный список всех значений перечисления. В отличие от
     * стандартного JDK метода values, который возвращает новый массив на каждый
     * вызов.
     *
     * @return Список всех значений перечисления.
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        // Returns the same list instance on every call, in declaration order.
        return CACHED_VALUES;
    }
    
	@Override
	public Term getNameTerm() {
		return name;
	}

	@Override
	public String presentation() {
		// Delegates to the message list switch, so the text comes from localized messages rather
		// than from the name term.
		return IEnumMessageList.presentationOf(this);
	}

	@Override
	public UUID id() {
		return this.id;
	}

	@Nonnull
	@Override
	public G5EnumType getG5Type() {
		// Every constant reports the same shared type instance.
		return JobStatusG5Type.INSTANCE;
	}

}
