/*
 * Static helpers used while compiling modules, with no shared state. They split a dotted object
 * type name, build a module name from the owner's names and an optional extension namespace, and
 * derive a nested type's environment kind from its client and server annotations. They also turn
 * stored module type metadata into type bundles and check a name against the types already in the
 * owner's type pack.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnServerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.BslTypeClass;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.EnumMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd.TypeMd;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslObjectTypesProducer;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.BslUserExceptionG5Type;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * Помощник при работе с модулями.
 */
public final class BslModuleHelper
{
    /**
     * Splits at the last dot, so "A.B.C" gives owner "A.B" and object "C"; input with no dot gives
     * null, and a trailing dot gives an empty object name.
     */
    @Nullable
    public static BslObjectTypeName splitBslObjectTypeName(String bslObjectTypeName)
    {
        int dotIndex = bslObjectTypeName.lastIndexOf('.');
        if (dotIndex == -1)
        {
            return null;
        }
        String ownerTypeName = bslObjectTypeName.substring(0, dotIndex);
        String objectName = bslObjectTypeName.substring(dotIndex + 1);
        return new BslObjectTypeName(ownerTypeName, objectName);
    }

    /**
     * Возвращает имя модуля.
     *
     * @param ownerName тип-владелец модуля.
     * @param extSubId  расширение, владеющие модулем.
     * @return имя модуля.
     */
    public static ModuleName getModuleName(QNames ownerName, @Nullable Namespace extSubId)
    {
        // Without an extension, the module is named by the owner's full names.
        if (extSubId == null)
        {
            return new ModuleName(ownerName);
        }
        // An extension id equal to the standard namespace reuses the shared STD_NAMESPACE term.
        // Only the name part from getName() is joined with the chosen namespace.
        NamespaceTerm ns = NamespaceUtils.STD_NAMESPACE.hasValue(extSubId)
                ? NamespaceUtils.STD_NAMESPACE
                : NamespaceTerm.create(extSubId);
        return new ModuleName(ns, ownerName.getName());
    }

    /**
     * Возвращает имя модуля.
     *
     * @param owner    полное имя владельца модуля.
     * @param extSubId расширение, владеющие модулем.
     * @return имя модуля.
     */
    public static ModuleName getModuleName(IQNamed owner, @Nullable Namespace extSubId)
    {
        return getModuleName(owner.getQNames(), extSubId);
    }

    /**
     * Вычисляет окружения для вложенного типа на основании аннотаций а также окружения и
     * окружения по умолчанию его родителя.
     *
     * @param item       узел типа.
     * @param parentType тип-родитель
     * @return окружение для вложенного типа.
     */
    @Nullable
    public static EnvironmentKind computeInnerTypeEnv(ModuleItem item, IG5ExtendableType parentType)
    {
        return computeInnerTypeEnv(item,
                parentType.getEnvironmentKind(), parentType.getDefaultEnvironmentKind());
    }

    /**
     * Вычисляет окружения для вложенного типа на основании аннотаций а также окружения и
     * окружения по умолчанию его родителя.
     *
     * @param item       узел типа.
     * @param parentEnv  окружение родительского типа.
     * @param parentDefEnv окружение по умолчанию родительского типа.
     * @return окружение для вложенного типа.
     */
    @Nullable
    public static EnvironmentKind computeInnerTypeEnv(ModuleItem item,
            EnvironmentKind parentEnv, EnvironmentKind parentDefEnv)
    {
        List<Annotation> annotations = item.getAnnotations();
        // With no annotations the parent's default environment is returned, and the parent's own
        // environment is not consulted.
        if (annotations.isEmpty())
        {
            return parentDefEnv;
        }
        boolean isClient = false;
        boolean isServer = false;
        for (Annotation ann : annotations)
        {
            // Annotations with a null or empty name cannot match either marker and are skipped.
            if (Strings.isNullOrEmpty(ann.getName()))
            {
                continue;
            }
            QName qname = NamespaceUtils.tryParseQName(ann.asName().toString());
            // A name that does not parse as a qualified name falls back to a plain Name, so both
            // qualified and short annotation forms can match.
            IName name = qname != null ? qname : new Name(ann.asName().toString());
            // Once set, each flag stays true, so the result depends on whether a marker appears
            // anywhere in the list, not on its position.
            if (!isClient)
            {
                isClient = OnClientG5Type.TYPE_NAME.hasName(name);
            }
            if (!isServer)
            {
                isServer = OnServerG5Type.TYPE_NAME.hasName(name);
            }
        }
        // Under a server parent, a client marker alone yields null, while client plus server
        // yields SERVER. For example, a SERVER parent with only a client annotation gives null,
        // and a CLIENT parent with both annotations gives EVERYWHERE.
        if (parentEnv == EnvironmentKind.SERVER && isClient)
        {
            if (isServer)
            {
                return EnvironmentKind.SERVER;
            }
            return null;
        }
        if (isClient && isServer)
        {
            return EnvironmentKind.EVERYWHERE;
        }
        if (isServer)
        {
            return EnvironmentKind.SERVER;
        }
        if (isClient)
        {
            return EnvironmentKind.CLIENT;
        }
        // Annotations are present, but none of them is a client or server marker.
        return parentDefEnv;
    }

    /**
     * Computes the module name and project element names once, so all bundles share them.
     * Structures and exceptions are produced first and enums after them, each group in metadata
     * order, and the returned list is immutable.
     */
    public static List<TypeBundle> produceBslTypesFromMd(BslModuleTypesMd typeInfoMd, Namespace subId)
    {
        ModuleName moduleName = getModuleName(typeInfoMd.ownerName(), subId);
        QNames prjElemName = MddUtils.getProjectElementQNames(moduleName.asQNames());

        ImmutableList.Builder<TypeBundle> result = ImmutableList.<TypeBundle>builder();
        for (Pair<Term, TypeMd> typeInfo : typeInfoMd.types())
        {
            Term typeName = typeInfo.getFirst();
            TypeMd typeMd = typeInfo.getSecond();
            BslTypeClass mdBslTypeClass = typeMd.typeClass();
            Class<? extends BslObjectType> typeClass;
            if (mdBslTypeClass == BslTypeClass.STRUCTURE)
            {
                typeClass = BslStructureG5Type.class;
            }
            else if (mdBslTypeClass == BslTypeClass.EXCEPTION)
            {
                typeClass = BslUserExceptionG5Type.class;
            }
            else
            {
                // Any type class other than structure or exception throws here, so no list is
                // returned for the module at all.
                throw new IllegalStateException();
            }

            BslObjectType type = BslObjectTypesProducer.produceType(typeName, moduleName, typeMd.scope(),
                    typeClass, typeMd.hasDefaultCtor(), typeInfoMd.ownerName());

            // Each bundle's environment class comes from that type's own environment in the
            // metadata, not from the module.
            result.add(new TypeBundle(type, EnvironmentKindUtils.getEnvTypeClass(typeMd.environment()), prjElemName));
        }

        for (Pair<Term, EnumMd> enumAndName : typeInfoMd.enums())
        {
            EnumMd enumMd = enumAndName.getSecond();
            BslEnumType type = BslObjectTypesProducer.produceEnumType(enumAndName.getFirst(),
                    moduleName, enumMd.scope(), enumMd.items(),
                    enumMd.defaultValueIndex(), typeInfoMd.ownerName());

            result.add(new TypeBundle(type, EnvironmentKindUtils.getEnvTypeClass(enumMd.environment()), prjElemName));
        }

        return result.build();
    }

    public static Collection<? extends IQNamed> getBannedTypeNamesInModule(IG5ExtendableType owner)
    {
        // Every type already in the owner's type pack counts as banned.
        return owner.getTypePack().getAllTypes();
    }

    public static boolean isBanned(Collection<? extends IQNamed> banned, QNames qn)
    {
        // A match on either the English or the Russian form of qn is enough; an empty collection
        // always gives false.
        for (IQNamed ban : banned)
        {
            if (ban.getQNames().hasQName(qn.en())
                    || ban.getQNames().hasQName(qn.ru()))
            {
                return true;
            }
        }
        return false;
    }
}
