/*
 * Holds the settings for writing whole objects to JSON. Three maps are keyed by type:
 * property-name substitutions, ignored property names and property names written raw. It also
 * holds a field value type write mode and two nullable skip flags. The class extends
 * G5JsonWriterOptions, so the same instance can configure the low-level writer as well. Getters
 * return the stored map references, and setters replace them without copying.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.common.G5JsonConstants;
import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsWriteOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * Exposes JsonObjectsWriteOptionsG5Type as its runtime type through IG5TypeHolder.
 */
public final class G5JsonObjectsWriteOptions extends G5JsonWriterOptions implements IG5TypeHolder {

    /**
     * Замена имен свойств
     */
    private IG5Map<IG5Type, IG5Map<String, String>> substitutionMap = G5Map.init(G5JsonConstants.MAP_TYPE_MAP_STR_STR);

    /**
     * Игнорируемые свойства
     */
    private IG5Map<IG5Type, IG5Set<String>> ignoreMap = G5Map.init(G5JsonConstants.MAP_TYPE_SET_STR);

    /**
     * Сырые свойства
     */
    private IG5Map<IG5Type, IG5Set<String>> writeRawMap = G5Map.init(G5JsonConstants.MAP_TYPE_SET_STR);

    /**
     * Режим записи типа значения поля
     */
    private JsonTypeWriteModeG5Enum fieldTypeWriteMode = null;

    /**
     * Не записывать свойства с типом Неопределено
     */
    private Boolean skipUndefined;

    /**
     * Не записывать свойства с пустыми коллекциями
     */
    private Boolean skipEmptyCollections;

    @Override
    public IG5Type getG5Type() {
        return JsonObjectsWriteOptionsG5Type.INSTANCE;
    }

    public IG5Map<IG5Type, IG5Map<String, String>> getUsePropertiesNames() { return substitutionMap; }
    /**
     * Stores the given map reference as is; passing null replaces the empty map created at
     * construction with null.
     */
    public void setUsedPropertiesNames(IG5Map<IG5Type, IG5Map<String, String>> u) { substitutionMap = u; }

    public IG5Map<IG5Type, IG5Set<String>> getIgnoredProperties() { return ignoreMap; }
    public void setIgnoredProperties(IG5Map<IG5Type, IG5Set<String>> u) { ignoreMap = u; }

    public IG5Map<IG5Type, IG5Set<String>> getRawProperties() { return writeRawMap; }
    public void setRawProperties(IG5Map<IG5Type, IG5Set<String>> u) { writeRawMap = u; }

    public JsonTypeWriteModeG5Enum getFieldTypeWriteMode() { return fieldTypeWriteMode; }
    /**
     * Pairs with getFieldTypeWriteMode despite the different name; null, the initial value, means
     * no mode was set.
     */
    public void setJsonValueTypeWriteMode(JsonTypeWriteModeG5Enum type) { fieldTypeWriteMode = type; }

    /**
     * Boxed Boolean, so null is a third state meaning the flag was never set, distinct from false.
     */
    public Boolean getSkipUndefined() { return skipUndefined; }
    public void setSkipUndefined(Boolean skipUndefined) { this.skipUndefined = skipUndefined; }

    public Boolean getSkipEmptyCollections() { return skipEmptyCollections; }
    public void setSkipEmptyCollections(Boolean skipEmptyCollections) {  this.skipEmptyCollections = skipEmptyCollections; }
}
