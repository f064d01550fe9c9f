/*
 * Builds the qualified names and runtime type objects for the structures, exceptions and
 * enumerations a script module declares. Each full name joins the module name and the own name
 * with a dot in each language and is placed in the module's namespace. The English full name
 * doubles as the type's unique id. Enumeration items are made first, then attached to the finished
 * type, so items and type refer to each other.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumItem;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.BslUserExceptionG5Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the types that script modules declare. Such a type is named after its module: type T of
 * module M is M.T in the module's namespace.
 */
public final class BslObjectTypesProducer {

    private static final String SEPARATOR = "."; //$NON-NLS-1$

    private BslObjectTypesProducer() {
    }

    /**
     * For own name Point in a module whose English name is Geo, the English form is "Geo.Point";
     * the Russian form joins the Russian forms of both.
     */
    public static QNames produceTypeFullName(Term ownName, ModuleName moduleName) {
        return QNames.create(moduleName.namespace, Term.term(
                getTypeFullName(ownName.en(), moduleName.name, LangAlias.English),
                getTypeFullName(ownName.ru(), moduleName.name, LangAlias.Russian)));
    }

    public static QNames produceTypeFullName(String ownName, ModuleName moduleName) {
        return produceTypeFullName(Term.term(ownName), moduleName);
    }

    /**
     * The name of a type of the module in one language, without the namespace; an empty own name
     * gives the prefix all the module's types share.
     */
    public static String getTypeFullName(String ownName, Term moduleName, LangAlias alias) {
        // A plain concatenation; for module Geo an empty own name gives "Geo.".
        return moduleName.inLang(alias) + SEPARATOR + ownName;
    }

    /**
     * A structure or exception type of a module; typeClass says which.
     */
    public static BslObjectType produceType(Term ownName, ModuleName moduleName, VisibilityScope scope,
            Class<? extends BslObjectType> typeClass, boolean hasDefaultCtor, QNames ownerName) {
        QNames names = produceTypeFullName(ownName, moduleName);
        // Two types with the same module and own name therefore get the same id.
        String uniqueId = names.getFullNameEn();
        if (typeClass == BslStructureG5Type.class) {
            return new BslStructureG5Type(ownName, names, scope, uniqueId, ownerName, hasDefaultCtor);
        }
        if (typeClass == BslUserExceptionG5Type.class) {
            return new BslUserExceptionG5Type(ownName, names, scope, uniqueId, ownerName);
        }
        // Any other class is rejected, with the class name as the message.
        throw new IllegalArgumentException(typeClass.getName());
    }

    /**
     * An enumeration of a module with its items; defaultIndex is the default item, or negative
     * when there is none.
     */
    public static BslEnumType produceEnumType(Term ownName, ModuleName moduleName, VisibilityScope scope,
            List<String> itemNames, int defaultIndex, QNames ownerName) {
        QNames names = produceTypeFullName(ownName, moduleName);
        List<BslEnumItem> items = new ArrayList<>(itemNames.size());
        for (String itemName : itemNames) {
            // The index is the item's position, taken from items.size() before the add; [Red,
            // Green] gives 0 and 1. Duplicate names are not checked.
            items.add(new BslEnumItem(Term.term(itemName), items.size()));
        }
        BslEnumType type = new BslEnumType(ownName, names, scope, names.getFullNameEn(), items, defaultIndex, ownerName);
        // Items are attached only after the type exists, because the type's constructor needs the
        // item list.
        for (BslEnumItem item : items) {
            item.attach(type);
        }
        return type;
    }
}
