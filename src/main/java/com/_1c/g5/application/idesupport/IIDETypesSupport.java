/*
 * Declares type queries for an IDE: form names, child types of parent specs, localized strings,
 * contract and functional types, type definition uris, subscription events and default-value
 * checks. Two defaults are built in: a single-parent overload and the set of entity manager base
 * types. SubscriptionEventInfo pairs a type with an event term.
 */
package com._1c.g5.application.idesupport;

import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterG5Type;
import com.e1c.g5rt.appengine.catalog.common.types.std.CatalogG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanG5Type;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterG5Type;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.std.SettingsStorageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * IDE support for types.
 */
public interface IIDETypesSupport {

    List<QNames> getObjectFormNames(QNames objectTypeNames, NamespaceTerm appName);

    List<QNames> getAvailableListFormNames(NamespaceTerm appName);

    /**
     * Wraps the one parent in a singleton and delegates, so implementers only write the collection
     * form.
     */
    default List<G5TypeSpec> getTypes(G5TypeSpec parent){
        return getTypes(Collections.singleton(parent));
    }

    List<G5TypeSpec> getTypes(Collection<G5TypeSpec> parent);

    List<LocalizedStringsG5ProjectType> getLocalizedStrings();

    List<G5TypeSpec> getContractTypes(NamespaceTerm application);

    List<G5TypeSpec> getFunctionalTypes();

    String getTypeDefUri(IG5ExtendableType targetType);

    /**
     * Returns a new immutable set of six base type instances on every call. Set.of throws on a
     * null or duplicate element, so adding an instance already listed would fail at runtime.
     */
    default Set<G5TypeSpec> getEntityManagersBaseTypes(){
        return Set.of(CatalogG5Type.INSTANCE,           // Справочник
                      DocumentG5Type.INSTANCE,          // Документ
                      SettingsStorageG5Type.INSTANCE,   // Хранилища настроек
                      InformationRegisterG5Type.INSTANCE,// Регистр сведений
                      AccumulationRegisterG5Type.INSTANCE,// Регистр накопления
                      ExchangePlanG5Type.INSTANCE       // План обмена
        );
    }

    ITypeSpecByNameProvider getTypeProvider();

    /** Returns iterable for all types that could be loaded from all loaded projects. */
    Iterable<G5TypeSpec> getAllTypesDoNotUse();

    Collection<SubscriptionEventInfo> getAllSubscriptionEvents();

    /**
     * Checks whether any type in the given set has a default value.
     */
    boolean isAnyTypeHasDefaultValue(G5TypeSet byEmfSpec);

    /**
     * Immutable pair of a type spec and an event name term.
     */
    final class SubscriptionEventInfo {

        private final G5TypeSpec type;
        private final Term eventName;

        public SubscriptionEventInfo(G5TypeSpec type, Term eventName) {
            this.type = type;
            this.eventName = eventName;
        }

        public G5TypeSpec getType() {
            return type;
        }

        public Term getEventName() {
            return eventName;
        }

        /**
         * Joins the type name and the event term in the given language with a dot. For example,
         * "Orders" and "BeforeWrite" give "Orders.BeforeWrite".
         */
        public String getLiteralWithoutNamespace(LangAlias lang) {
            return getType().getQNames().getName(lang) + '.' + getEventName().inLang(lang);
        }
    }
}
