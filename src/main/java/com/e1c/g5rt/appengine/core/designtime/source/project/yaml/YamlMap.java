package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

/**
 * Представляет Yaml Mapping, который упрощает использование
 */
public final class YamlMap
{
    private final Mapping realMapping;
    /**
     * Values are grouped per key because a mapping may repeat a key. Each list keeps the order in
     * which the values appear in the mapping.
     */
    private final Map<String, List<YamlNode>> map;
    /**
     * Вид представления: если true, доступны только ключи из keysFilter, иначе - только ключи, не входящие в него
     */
    private final boolean isAllowed;
    /**
     * Фильтр для поиска и разделения
     * Правила выборки для фильтрации:
     * - если ключ содержит в keysFilter и isAllowed == TRUE или
     * - если ключ не содержит в keysFilter и isAllowed == FALSE
     */
    private final Set<String> keysFilter;

    /**
     * Конструирует мапу, группируя значения маппинга по ключам
     * @param yaml мапа
     */
    public YamlMap(Mapping yaml)
    {
        realMapping = yaml;
        // Filled only here. Later edits to realMapping are not reflected in this map, though
        // filterKeys reads realMapping directly.
        map = new HashMap<>(yaml.getElements().size());

        for (KeyValuePair entry : yaml.getElements())
        {
            if (isBroken(entry))
            {
                continue;
            }

            Maps.computeIfAbsent(map, entry.getKey().getValue(), k -> new ArrayList<>(1)) //
                .add(entry.getValue());
        }

        // With isAllowed false and an empty filter, every key is available, so this is the
        // unfiltered view.
        isAllowed = false;
        keysFilter = Collections.emptySet();
    }

    /**
     * @return нынешнее состояние исходного маппинга
     */
    public Mapping getRealMapping()
    {
        return realMapping;
    }

    @Nullable
    public List<YamlNode> getValue(String key)
    {
        if (!isAvailableKey(key))
        {
            // Null means the key is either hidden by this view's filter or absent from the
            // mapping.
            return null;
        }

        return map.get(key);
    }

    /**
     * @param filter список ключей, которые будут убраны
     * @return отфильтрованные ключи в виде стрима
     */
    public Stream<Scalar> filterKeys(Set<String> filter)
    {
        // Reads realMapping live, unlike getValue. One key is emitted per pair, so a repeated key
        // appears more than once.
        return StreamSupport.stream(realMapping.getElements()) //
            .filter(e -> !isBroken(e)) //
            .filter(e -> isAvailableKey(e.getKey().getValue()) && !filter.contains(e.getKey().getValue())) //
            .map(KeyValuePair::getKey);
    }

    /**
     * @param keys список ключей, по которым будет происходить фильтрация для разделения объекта
     * @return такой Pair, что каждая его часть не содержит элементов 2-ой части, а суммарно они дают исходный объект
     */
    public Pair<YamlMap, YamlMap> getSeparateViews(Set<String> keys)
    {
        // Both views share this map and mapping, with nothing copied. With keys {a}, the first
        // view sees only a and the second sees everything except a.
        YamlMap with = new YamlMap(realMapping, map, true, keys);
        YamlMap withOut = new YamlMap(realMapping, map, false, keys);
        return new Pair<>(with, withOut);
    }

    /**
     * Вернет исходную мапу, полученную из маппинга, без учета фильтрации ключей
     */
    public Map<String, List<YamlNode>> getMap()
    {
        // This is the shared map of all views, so a change made here shows in each of them.
        return map;
    }

    private YamlMap(Mapping yaml, Map<String, List<YamlNode>> map, boolean isAllowed, Set<String> keysFilter)
    {
        this.realMapping = yaml;
        this.map = map;
        this.isAllowed = isAllowed;
        this.keysFilter = keysFilter;
    }

    /**
     * Проверяет, доступен ли ключ с учетом фильтра.
     * @param key ключ
     * @return true - если ключ доступен в данном представлении
     */
    private boolean isAvailableKey(String key)
    {
        if (isAllowed)
        {
            return keysFilter.contains(key);
        }

        return !keysFilter.contains(key);
    }

    private static boolean isBroken(KeyValuePair keyValue)
    {
        // A pair is skipped everywhere if its key or key text is missing, its value is missing, or
        // its value is a scalar with no text.
        return keyValue.getKey() == null //
            || keyValue.getKey().getValue() == null //
            || keyValue.getValue() == null //
            || keyValue.getValue() instanceof Scalar //
                && ((Scalar)keyValue.getValue()).getValue() == null;
    }

    /**
     * Преобразует набор английских и русских вариантов ключей в виде массива {@link Term} в набор строк.
     *
     * @param terms англо-русские варианты ключей в виде массива {@link Term}
     * @return набор английских и русских вариантов ключей в виде строк
     */
    public static Set<String> termsToSet(Term... terms)
    {
        // Sized for two strings per term. If a term's en and ru texts are equal, the set holds
        // just one of them.
        Set<String> set = new HashSet<>(terms.length * 2);

        for (Term term : terms)
        {
            set.add(term.en());
            set.add(term.ru());
        }

        return set;
    }

}
