package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.json.common.JsonSerializationG5Type;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.StringWritableStream;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Collection;

/**
 * Stateless singleton. Every call creates its own reader or writer helper, so calls share no parse
 * or write state.
 */
public final class G5JsonSerialization implements IG5TypeHolder {

    private G5JsonSerialization() {
        super();
    }

    public static final G5JsonSerialization INSTANCE = new G5JsonSerialization();

    /**
     * Читает объект из потока
     *
     * @param source исходный поток
     * @param possibleTypes допустимые типы. Пустой список типов для включения режима динамической и/или смешанной (dynamic and mixed) сериализации
     * @param options опции чтения
     * @return прочитанный объект
     */
    public Object readObject(G5ReadableStream source, Collection<? extends IG5Type> possibleTypes, G5JsonObjectsReadOptions options, Object encoding, IBslHelper bslHelper) {
        // A fresh helper per call holds all state of this one read.
        JsonObjectsReadHelper h = new JsonObjectsReadHelper(source, possibleTypes, options, encoding, bslHelper);
        return h.readJsonValue();
    }

    /**
     * Читает объект из строки
     *
     * @param source исходные данные в формате JSON
     * @param possibleTypes допустимые типы. Пустой список типов для включения режима динамической и/или смешанной (dynamic and mixed) сериализации
     * @param options опции чтения
     * @return прочитанный объект
     */
    public Object readObject(String source, Collection<? extends IG5Type> possibleTypes, G5JsonObjectsReadOptions options, IBslHelper bslHelper) {
        JsonObjectsReadHelper h = new JsonObjectsReadHelper(source, possibleTypes, options, bslHelper);
        return h.readJsonValue();
    }

    /**
     * Записывает объект в переданный поток
     *
     * @param result приемник результата
     * @param write значение
     * @param options опции записи
     */
    public void writeObject(G5WritableStream result, Object write, G5JsonObjectsWriteOptions options, IBslHelper bslHelper) {
        // This overload neither flushes nor closes result; both stay with the caller, who owns the
        // stream.
        G5JsonWriter w = new G5JsonWriter(result, options);
        JsonObjectsWriteHelper h = createJsonObjectsWriteHelper(w, options, bslHelper);
        h.writeObjectToJson(write);
    }

    /**
     * Записывает объект в строку
     *
     * @param write значение
     * @param options опции записи
     * @return представление JSON переданного значения
     */
    public String writeObject(Object write, G5JsonObjectsWriteOptions options, IBslHelper bslHelper) {
        StringWritableStream result = new StringWritableStream();
        G5JsonWriter w = new G5JsonWriter(result, options);
        JsonObjectsWriteHelper h = createJsonObjectsWriteHelper(w, options, bslHelper);
        h.writeObjectToJson(write);
        // Flush before asString so any buffered output is in the returned text.
        result.flush();
        return result.asString();
    }

    @Nonnull
    @Override
    public IG5Type getG5Type() {
        return JsonSerializationG5Type.INSTANCE;
    }

    /**
     * Single place where write helpers are built, shared by both writeObject overloads.
     */
    private static JsonObjectsWriteHelper createJsonObjectsWriteHelper(G5JsonWriter jsonWriter, G5JsonObjectsWriteOptions options, IBslHelper bslHelper) {
        return new JsonObjectsWriteHelper(jsonWriter, options, bslHelper);
    }

}
