package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;

/**
 * Набор шаблонных строк по умолчанию для языка по умолчанию платформы.
 */
@IgnoreInDumpHash
public final class DefaultLocalizationStringsRtMetadataBuilder
        implements IDefaultLocalizationStringsRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * All fields stay writable until build() sets _locked. After that, every mutator throws
     * RtMetadataLockedException.
     */
    private Term name;
    /**
     * Null means there are no string names. stringNames() reports null as an empty set, and the
     * setters store an empty set as null.
     */
    private MdSet<String> stringNames;
    private MdSet<ILocalizedTemplate> templateNames;

    /**
     * Set only by build() and never cleared, so locking is one-way.
     */
    private boolean _locked = false;

    private DefaultLocalizationStringsRtMetadataBuilder() {
    }

    /**
     * Устанавливает локальное имя для коллекции шаблонных строк по умолчанию для языка по умолчанию.
     *
     * @param name Локальное имя для коллекции шаблонных строк по умолчанию для языка по умолчанию
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder setName(Term name) {
        checkNotLocked();
        this.name = name;
        return this;
    }

    @Override
    public Term name() {
        return name;
    }

    /**
     * Добавляет имя строки в коллекцию {@code stringNames}.
     *
     * @param stringNames Добавляемое имя строки
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder addStringNames(String stringNames) {
        checkNotLocked();
        // The set is created lazily on the first addition. Because it is a set, adding a name that
        // is already present keeps a single entry.
        if (this.stringNames == null) {
            this.stringNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.stringNames.add(stringNames);
        return this;
    }

    /**
     * Добавляет все значения из {@code stringNames} к значению коллекции {@code stringNames}.
     *
     * @param stringNames Коллекция элементов, которые нужно добавить к коллекции элементов, ссылкой на которую является данное
     * значение поля.
     *
     * @return {@code this}.
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder addAllStringNames(Iterable<String> stringNames) {
        // This assertion on the argument runs before the lock check, so on a locked instance its
        // failure comes first.
        MdCollectionsBuilder.assertCollectionIsLinked(stringNames);
        checkNotLocked();
        if (this.stringNames == null) {
            this.stringNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        // Items are added one at a time, so names already in the field are not duplicated.
        for (String item : stringNames) {
            this.stringNames.add(item);
        }
        return this;
    }

    /**
     * Добавляет все значения из {@code stringNames} к значению поля {@code stringNames}.
     *
     * @param stringNames Коллекция значений, которую нужно добавить к значению поля.
     *
     * @return {@code this}.
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder addAllStringNames(Collection<String> stringNames) {
        // Java picks this overload for any Collection argument, so the linked-collection assertion
        // of the Iterable variant is not applied here.
        checkNotLocked();
        if (this.stringNames == null) {
            this.stringNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.stringNames.addAll(stringNames);
        return this;
    }

    /**
     * Очищает поле {@code stringNames}. Если на момент вызова этого метода оно не инициализировано, автоматически
     * инициализирует его пустой коллекцией. Если значение {@code stringNames} инициализировано, коллекция, которая содержится в нём,
     * будет очищена.
     *
     * @return {@code this}.
     */
    public DefaultLocalizationStringsRtMetadataBuilder clearStringNames() {
        checkNotLocked();
        // Clearing an uninitialized field leaves an empty set rather than null. An empty
        // setStringNames() argument leaves null instead.
        if (stringNames == null) {
            stringNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        stringNames.clear();
        return this;
    }

    /**
     * Вызывает {@code remove(stringNames)} для содержащейся в данном значении поля коллекции {@code stringNames}.
     *
     * @param stringNames Элемент коллекции, который нужно удалить.
     *
     * @return {@code this}.
     */
    public DefaultLocalizationStringsRtMetadataBuilder removeStringNames(String stringNames) {
        checkNotLocked();
        // Removing from an uninitialized field does nothing and does not create the set.
        if (this.stringNames == null) {
            return this;
        }
        this.stringNames.remove(stringNames);
        return this;
    }

    /**
     * Устанавливает поле {@code stringNames} новой коллекцией {@code stringNames}. Пустая коллекция сбрасывает поле.
     *
     * @param stringNames Новое значение поля {@code stringNames}.
     *
     * @return {@code this}.
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder setStringNames(MdSet<String> stringNames) {
        checkNotLocked();
        // An empty argument resets the field to null. A non-empty set is stored by reference, not
        // copied, until build() copies it.
        if (stringNames.isEmpty()) {
            this.stringNames = null;
            return this;
        }
        this.stringNames = stringNames;
        return this;
    }

    @Override
    @SuppressWarnings("null")
    public MdSet<String> stringNames() {
        // This never returns null, so callers cannot tell an unset field from an empty one.
        if (stringNames == null) {
            return MdSet.<String>empty();
        }
        return stringNames;
    }


    /**
     * Добавляет новый элемент коллекции {@code templateNames} с возвращением builder для редактирования
     * свойств значения.
     *
     * @return Новый созданный item.
     */
    @SuppressWarnings("null")
    public LocalizedTemplateBuilder addTemplateNames() {
        checkNotLocked();
        if (templateNames == null) {
            templateNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        // The template is added before its fields are set. The caller fills name and paramNumber
        // through the returned builder, and its build() requires both.
        LocalizedTemplateBuilder template = LocalizedTemplateBuilder.create();
        templateNames.add(template);
        return template;
    }

    /**
     * Вызывает {@code add(obj)} для содержащейся в данном значении поля коллекции {@code templateNames}.
     *
     * @param obj Объект, передаваемый методу {@code add}.
     *
     * @return {@code this}.
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder addTemplateNames(ILocalizedTemplate obj) {
        checkNotLocked();
        if (templateNames == null) {
            templateNames = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        // The object is added as given. Only an empty set passed to setTemplateNames() resets the
        // field to null.
        templateNames.add(obj);
        return this;
    }

    /**
     * Устанавливает поле {@code templateNames} новой коллекцией {@code templateNames}. Пустая коллекция сбрасывает поле.
     *
     * @param templateNames Новое значение поля {@code templateNames}.
     *
     * @return {@code this}.
     */
    @SuppressWarnings("null")
    public DefaultLocalizationStringsRtMetadataBuilder setTemplateNames(MdSet<ILocalizedTemplate> templateNames) {
        checkNotLocked();
        // Follows the same empty-to-null and by-reference rules as setStringNames().
        if (templateNames.isEmpty()) {
            this.templateNames = null;
            return this;
        }
        this.templateNames = templateNames;
        return this;
    }

    @Override
    @SuppressWarnings("null")
    public MdSet<ILocalizedTemplate> templateNames() {
        if (templateNames == null) {
            return MdSet.<ILocalizedTemplate>empty();
        }
        return templateNames;
    }

    /**
     * Возвращает новый экземпляр класса-обеспечения DefaultLocalizationStringsRtMetadata.
     *
     * @return Новый экземпляр класса-обеспечения DefaultLocalizationStringsRtMetadata.
     */
    public static DefaultLocalizationStringsRtMetadataBuilder create() {
        return new DefaultLocalizationStringsRtMetadataBuilder();
    }

    /**
     * Возвращает новый экземпляр класса-обеспечения DefaultLocalizationStringsRtMetadata.
     *
     * @param obj Экземпляр интерфейса с заданными значениями, которые копируются в новый экземпляр.
     *
     * @return Новый экземпляр класса-обеспечения DefaultLocalizationStringsRtMetadata.
     */
    @SuppressWarnings("null")
    public static DefaultLocalizationStringsRtMetadataBuilder create(IDefaultLocalizationStringsRtMetadata obj) {
        // Fields are assigned directly, bypassing the setters' empty-to-null rule. An empty set
        // from obj is kept as an empty set.
        DefaultLocalizationStringsRtMetadataBuilder newObj = create();
        newObj.name = obj.name();
        newObj.stringNames = obj.stringNames();
        newObj.templateNames = obj.templateNames();
        return newObj;
    }

    /**
     * Replaces each non-null collection with a fresh mutable copy. Later changes to the copy do
     * not reach the set it was made from.
     */
    @SuppressWarnings("null")
    public void rewrapCollections() {
        if (stringNames != null) {
            CompactLinkedHashSet copiedStringNames = new CompactLinkedHashSet<>();
            Iterables.addAll(copiedStringNames, stringNames);
            stringNames = MdCollectionsBuilder.wrapMutableSet(copiedStringNames);
        }

        if (templateNames != null) {
            CompactLinkedHashSet copiedTemplateNames = new CompactLinkedHashSet<>();
            Iterables.addAll(copiedTemplateNames, templateNames);
            templateNames = MdCollectionsBuilder.wrapMutableSet(copiedTemplateNames);
        }
    }

    /**
     * Проверяет, что обязательные поля заданы, копирует коллекции и делает экземпляр неизменяемым.
     * Повторный вызов ничего не делает.
     *
     * @return Этот же инстанс, приведённый к классу DefaultLocalizationStringsRtMetadata.
     */
    @SuppressWarnings("null")
    @Override
    public IDefaultLocalizationStringsRtMetadata build() {
        // A repeated build() returns at once, so the collections are copied only on the first
        // call.
        if (_locked) {
            return this;
        }

        // Only name is required. Both collections may remain null.
        if (name == null) {
            throw new RtMetadataFieldNotInitializedException("name");
        }

        // The copy detaches the built instance from any set the caller passed in through a setter.
        if (stringNames != null) {
            stringNames = MdCollectionsBuilder.copySet(stringNames);
        }

        if (templateNames != null) {
            templateNames = MdCollectionsBuilder.copySet(templateNames);
        }

        // The lock is set only after every check has passed, so a build() that fails leaves the
        // instance editable.
        _locked = true;
        return this;
    }

    /**
     * Если инстанс заблокирован вызовом build(), бросает исключение.
     *
     * @throws RtMetadataLockedException Если инстанс locked.
     */
    private void checkNotLocked() {
        // Every setter, add, remove and clear method calls this first, so none of them can change
        // a built instance.
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldByName(String name, Object obj) {
        // Mirrors the typed setters by field name. A value of the wrong type throws
        // ClassCastException, and an empty set is stored as null.
        checkNotLocked();

        if (name.equals("name")) {
            this.name = (Term) obj;
            return;
        }

        if (name.equals("stringNames")) {
            if (((MdSet<String>) obj).isEmpty()) {
                stringNames = null;
                return;
            }
            stringNames = (MdSet<String>) obj;
            return;
        }

        if (name.equals("templateNames")) {
            if (((MdSet<ILocalizedTemplate>) obj).isEmpty()) {
                templateNames = null;
                return;
            }
            templateNames = (MdSet<ILocalizedTemplate>) obj;
            return;
        }

        // Any other name is rejected, including the same name spelled with a different case.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Сравнивает поля {@code name}, {@code stringNames} и {@code templateNames}. Порядок элементов коллекций не учитывается.
     */
    @SuppressWarnings({ "signedness", "null" })
    @Override
    public boolean equals(Object obj) {
        // equals() and hashCode() call build() first. Comparing or hashing an instance therefore
        // locks it, and throws if name is unset.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDefaultLocalizationStringsRtMetadata)) {
            return false;
        }
        IDefaultLocalizationStringsRtMetadata o = (IDefaultLocalizationStringsRtMetadata) obj;

        // equals name
        {
            if (name() == null) {
                if (o.name() != null) {
                    return false;
                }
            } else if (!name.equals(o.name())) {
                return false;
            }
        }
        // equals stringNames
        {
            if (stringNames() == null) {
                if (o.stringNames() != null) {
                    return false;
                }
            } else {
                if (o.stringNames() == null) {
                    return false;
                }
                // Equal sizes plus containment of every element give set equality whatever the
                // iteration order.
                if (stringNames().size() != o.stringNames().size()) {
                    return false;
                }
                for (String _swapV : stringNames()) {
                    if (!o.stringNames().contains(_swapV)) {
                        return false;
                    }
                }
            }
        }
        // equals templateNames
        {
            if (templateNames() == null) {
                if (o.templateNames() != null) {
                    return false;
                }
            } else {
                if (o.templateNames() == null) {
                    return false;
                }
                if (templateNames().size() != o.templateNames().size()) {
                    return false;
                }
                for (ILocalizedTemplate _swapV : templateNames()) {
                    if (!o.templateNames().contains(_swapV)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Performs exactly the same checks as equals().
     */
    @SuppressWarnings({ "signedness", "null" })
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IDefaultLocalizationStringsRtMetadata)) {
            return false;
        }
        IDefaultLocalizationStringsRtMetadata o = (IDefaultLocalizationStringsRtMetadata) obj;

        // equals name
        {
            if (name() == null) {
                if (o.name() != null) {
                    return false;
                }
            } else if (!name.equals(o.name())) {
                return false;
            }
        }
        // equals stringNames
        {
            if (stringNames() == null) {
                if (o.stringNames() != null) {
                    return false;
                }
            } else {
                if (o.stringNames() == null) {
                    return false;
                }
                if (stringNames().size() != o.stringNames().size()) {
                    return false;
                }
                for (String _swapV : stringNames()) {
                    if (!o.stringNames().contains(_swapV)) {
                        return false;
                    }
                }
            }
        }
        // equals templateNames
        {
            if (templateNames() == null) {
                if (o.templateNames() != null) {
                    return false;
                }
            } else {
                if (o.templateNames() == null) {
                    return false;
                }
                if (templateNames().size() != o.templateNames().size()) {
                    return false;
                }
                for (ILocalizedTemplate _swapV : templateNames()) {
                    if (!o.templateNames().contains(_swapV)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @SuppressWarnings({ "signedness", "null" })
    @Override
    public int hashCode() {
        build();
        // Example: with only name set, result is 31 * 58 + name.hashCode(), that is 1798 +
        // name.hashCode(). The hashes of the string names and templates are then added, so their
        // order does not matter, as in equals, and an empty set adds nothing. Int overflow wraps.
        int result = 58;
        // hashCode name
        {
            if (name != null) {
                result = 31 * result + name.hashCode();
            }
        }
        // hashCode stringNames
        {
            if (stringNames != null) {
                for (String _swapV : stringNames()) {
                    result += Objects.hashCode(_swapV);
                }
            }
        }
        // hashCode templateNames
        {
            if (templateNames != null) {
                for (ILocalizedTemplate _swapV : templateNames()) {
                    // Templates contribute their hashCodeNoContainer(). The cast requires every
                    // element to implement IRtMetadataBuilt, and any other element throws
                    // ClassCastException.
                    result += RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _swapV);
                }
            }
        }
        return result;
    }

    /**
     * Computes the same value as hashCode().
     */
    @SuppressWarnings({ "signedness", "null" })
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        // hashCode name
        {
            if (name != null) {
                result = 31 * result + name.hashCode();
            }
        }
        // hashCode stringNames
        {
            if (stringNames != null) {
                for (String _swapV : stringNames()) {
                    result += Objects.hashCode(_swapV);
                }
            }
        }
        // hashCode templateNames
        {
            if (templateNames != null) {
                for (ILocalizedTemplate _swapV : templateNames()) {
                    result += RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) _swapV);
                }
            }
        }
        return result;
    }

    /**
     * Объект, хранящий в себе шаблонную строку по умолчанию для языка по умолчанию.
     */
    @IgnoreInDumpHash
    public static final class LocalizedTemplateBuilder
            implements IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate, IRtMetadataBuilder, IRtMetadataBuilt {

        private String name;
        /**
         * A boxed Integer, so null marks "not set" until build() rejects it.
         */
        private Integer paramNumber;

        private boolean _locked = false;

        private LocalizedTemplateBuilder() {
        }

        /**
         * Устанавливает имя шаблона строки.
         *
         * @param name Имя шаблона строки
         */
        @SuppressWarnings("null")
        public LocalizedTemplateBuilder setName(String name) {
            checkNotLocked();
            this.name = name;
            return this;
        }

        @Override
        public String name() {
            return name;
        }

        /**
         * Устанавливает количество параметров, задействованных в шаблоне.
         *
         * @param paramNumber Количество параметров, задействованных в шаблоне.
         */
        @SuppressWarnings("null")
        public LocalizedTemplateBuilder setParamNumber(Integer paramNumber) {
            checkNotLocked();
            this.paramNumber = paramNumber;
            return this;
        }

        @Override
        public Integer paramNumber() {
            return paramNumber;
        }

        /**
         * Возвращает новый экземпляр класса-обеспечения LocalizedTemplate.
         *
         * @return Новый экземпляр класса-обеспечения LocalizedTemplate.
         */
        public static LocalizedTemplateBuilder create() {
            return new LocalizedTemplateBuilder();
        }

        /**
         * Возвращает новый экземпляр класса-обеспечения LocalizedTemplate.
         *
         * @param obj Экземпляр интерфейса с заданными значениями, которые копируются в новый экземпляр.
         *
         * @return Новый экземпляр класса-обеспечения LocalizedTemplate.
         */
        @SuppressWarnings("null")
        public static LocalizedTemplateBuilder create(ILocalizedTemplate obj) {
            LocalizedTemplateBuilder newObj = create();
            newObj.name = obj.name();
            newObj.paramNumber = obj.paramNumber();
            return newObj;
        }

        /**
         * There are no collection fields, so there is nothing to rewrap.
         */
        public void rewrapCollections() {
        }

        /**
         * Проверяет, что обязательные поля заданы, и делает экземпляр неизменяемым. Повторный вызов ничего не делает.
         *
         * @return Этот же инстанс, приведённый к классу LocalizedTemplate.
         */
        @SuppressWarnings("null")
        @Override
        public ILocalizedTemplate build() {
            if (_locked) {
                return this;
            }

            if (name == null) {
                throw new RtMetadataFieldNotInitializedException("name");
            }

            // paramNumber is checked only for null. Any int value, including zero or a negative
            // number, is accepted.
            if (paramNumber == null) {
                throw new RtMetadataFieldNotInitializedException("paramNumber");
            }

            _locked = true;
            return this;
        }

        /**
         * Если инстанс заблокирован вызовом build(), бросает исключение.
         *
         * @throws RtMetadataLockedException Если инстанс locked.
         */
        private void checkNotLocked() {
            if (_locked) {
                throw new RtMetadataLockedException();
            }
        }

        @Override
        public void setFieldByName(String name, Object obj) {
            // Casts the value to the field's type. A wrong type throws ClassCastException, and any
            // other field name throws IllegalArgumentException.
            checkNotLocked();

            if (name.equals("name")) {
                this.name = (String) obj;
                return;
            }

            if (name.equals("paramNumber")) {
                this.paramNumber = (Integer) obj;
                return;
            }

            throw new IllegalArgumentException("Unknown field: " + name);
        }

        /**
         * Сравнивает поля {@code name} и {@code paramNumber}.
         */
        @SuppressWarnings({ "signedness", "null" })
        @Override
        public boolean equals(Object obj) {
            // Calls build() first, so comparing locks this template and throws if either field is
            // unset.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ILocalizedTemplate)) {
                return false;
            }
            ILocalizedTemplate o = (ILocalizedTemplate) obj;

            // equals name
            {
                if (name() == null) {
                    if (o.name() != null) {
                        return false;
                    }
                } else if (!name.equals(o.name())) {
                    return false;
                }
            }
            // equals paramNumber
            {
                if (paramNumber() == null) {
                    if (o.paramNumber() != null) {
                        return false;
                    }
                } else if (!paramNumber.equals(o.paramNumber())) {
                    return false;
                }
            }
            return true;
        }

        @SuppressWarnings({ "signedness", "null" })
        @Override
        public boolean equalsNoContainer(Object obj) {
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ILocalizedTemplate)) {
                return false;
            }
            ILocalizedTemplate o = (ILocalizedTemplate) obj;

            // equals name
            {
                if (name() == null) {
                    if (o.name() != null) {
                        return false;
                    }
                } else if (!name.equals(o.name())) {
                    return false;
                }
            }
            // equals paramNumber
            {
                if (paramNumber() == null) {
                    if (o.paramNumber() != null) {
                        return false;
                    }
                } else if (!paramNumber.equals(o.paramNumber())) {
                    return false;
                }
            }
            return true;
        }

        @SuppressWarnings({ "signedness", "null" })
        @Override
        public int hashCode() {
            build();
            // Example: name "a" (hash 97) and paramNumber 2 give 31 * 58 + 97 = 1895, then 31 *
            // 1895 + 2 = 58747.
            int result = 58;
            // hashCode name
            {
                if (name != null) {
                    result = 31 * result + name.hashCode();
                }
            }
            // hashCode paramNumber
            {
                if (paramNumber != null) {
                    result = 31 * result + paramNumber.hashCode();
                }
            }
            return result;
        }

        @SuppressWarnings({ "signedness", "null" })
        @Override
        public int hashCodeNoContainer() {
            build();
            int result = 58;
            // hashCode name
            {
                if (name != null) {
                    result = 31 * result + name.hashCode();
                }
            }
            // hashCode paramNumber
            {
                if (paramNumber != null) {
                    result = 31 * result + paramNumber.hashCode();
                }
            }
            return result;
        }
    }
}
