/*
 * Lists the states of a client file upload as enum items: active, canceled, completed successfully
 * and failed. Each constant stores a UUID and an English/Russian name term and reports
 * FileUploadStateG5Type as its type. The constants are cached in a list that the type hands out as
 * its items.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Состояние загрузки файла для клиента.
 *
 *
 */
public enum FileUploadStateG5Enum implements IG5PresentableEnumItem {

    ACTIVE("Active", "Активна", FastUUID.parseUUID("851f8235-3fff-4291-8755-1ee52b0d5df2")),
    CANCELED("Canceled", "Отменена", FastUUID.parseUUID("ae1226f3-4bff-4c8a-a621-bba1b8690354")),
    /**
     * The English and Russian names are set separately for each language; here the Russian names
     * of the last two states are compound words.
     */
    COMPLETED("Completed", "ЗавершенаУспешно", FastUUID.parseUUID("c8d26fc1-0700-4bc2-a97c-2cdfd7e653c5")),
    FAILED("Failed", "ЗавершенаАварийно", FastUUID.parseUUID("01cd14fb-d36d-4c9c-a6f0-dc57bb830611"));

    private final Term name;
    private final UUID id;

    FileUploadStateG5Enum(String nameEn, String nameRu, UUID id) {
        this.id = id;
        name = Term.term(nameEn, nameRu);
    }

    /**
     * Built once from values(), in the order ACTIVE, CANCELED, COMPLETED, FAILED, so callers share
     * one list instead of getting a fresh array copy each time.
     */
    private static final List<FileUploadStateG5Enum> CACHED_VALUES = Arrays.asList(values());

    /**
     * @return возвращает кэшированные значения типа
     */
    public static List<? extends IG5EnumItem> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return FileUploadStateG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return name;
    }

    /**
     * Delegates to IEnumMessageList with this item; the enum itself holds no presentation text.
     */
    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

}
