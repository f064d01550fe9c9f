/*
 * Resolves a type name against a list of candidate wrappers and explains every failure to an error
 * consumer that takes a message and a diagnostic code. resolveType checks that a qualified name's
 * namespace is known, narrows the candidates by namespace availability and then by environment,
 * and hands a single survivor to the supplied resolver function. ITypeWrapper pairs a candidate
 * with the environment it belongs to, and G5SpecTypeWrapper implements it for a type spec with an
 * environment type.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.BaseTypeValidator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IHaveImplementationScope;
import com.e1c.g5rt.types.utils.IHaveVisibilityScope;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.Iterators;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TypesResolverHelper {

    /**
     * Returns null on every failure and a non-null value only through typeWrapperResolver.
     * addTypeDiagnostics matters only when there are no candidates; the other branches always
     * report.
     */
    public static IQNamed resolveType(
        IName typeName,
        List<ITypeWrapper> allCandidates,
        Namespace currentNamespace,
        INamespaceRegistry namespaceRegistry,
        INamespaceContext namespaceContext,
        EnvironmentKind elementEnvironmentKind,
        List<BaseTypeValidator> validators,
        Function<ITypeWrapper, IQNamed> typeWrapperResolver,
        BiConsumer<String, String> errorConsumer,
        boolean addTypeDiagnostics,
        LangAlias alias) {

        // With no candidates, an unknown namespace gives TRS-007 instead of TRS-001, so each name
        // gets one error. With addTypeDiagnostics false, nothing is reported and the namespace is
        // not checked.
        if(allCandidates.isEmpty()) {
            if(addTypeDiagnostics){
                if(!isKnownNamespace(typeName, namespaceRegistry, errorConsumer)) {
                    // пространство имён неизвестно: ошибка уже добавлена, дополнительную не выбрасываем
                    return null;
                }
                errorConsumer.accept(IMessageList.Messages.unknown_type(NamespaceUtils.getName(typeName)), "TRS-001");
            }
            return null;
        }

        if(!isKnownNamespace(typeName, namespaceRegistry, errorConsumer)) {
            // пространство имён неизвестно: ошибка уже добавлена
            return null;
        }

        // Keeps the candidates reachable under the name's form, qualified or unqualified, in the
        // current namespace context.
        List<ITypeWrapper> filtered = NameLookup.filter(allCandidates, typeName.getNsAvailability(), namespaceContext);

        if (filtered.isEmpty()) {

            // The first candidate stands for the whole list in the diagnostics below; validators
            // run in order and the first failing one ends resolution with its own hint code.
            IQNamed type = allCandidates.get(0).getType();

            for (BaseTypeValidator validator : validators) {
                if (!validator.getPredicate().test(type)) {
                    errorConsumer.accept(validator.getHint().error(type), validator.getHint().code());
                    return null;
                }
            }

            //check whether the type is reachable by namespace but hidden by its visibility scope
            final List<IQNamed> unknownTypes =
                NameLookup.filter(allCandidates, NameLookup.priorityNo(),
                    NameLookup.<IQNamed>filterByAvailability(t->t.getQNames().getNamespace(),
                        namespaceContext,
                        typeName instanceof Name
                            ? INamespaceContext.NsAvailability.Unqualified
                            : INamespaceContext.NsAvailability.Qualified));
            // unknownTypes filters only by namespace availability and ignores priority. If it is
            // non-empty, the namespace is reachable, so visibility scope must have hidden the
            // type, which gives TRS-002. The cast assumes the first candidate implements
            // IHaveVisibilityScope.
            if(!unknownTypes.isEmpty()) {
                errorConsumer.accept(
                    IMessageList.Messages.invisible_type__0__by_scope__1(
                        type
                        .getQNames()
                        .getFullName(alias),
                        (((IHaveVisibilityScope) type)
                            .getVisibilityScope().inLang(alias))),
                    "TRS-002");
            } else {
                // The type's namespace in the alias language is cut down to its subsystem for the
                // messages.
                final Namespace ns = type.getQNames().getNamespace().inLang(alias).getSubsystemNamespace();
                final INamespaceContext.NsAvailability availability = namespaceContext.getAvailability(type);
                // None means the subsystem is not used (TRS-003), with TRS-004 added for an
                // unqualified name; Qualified gives TRS-004 only; any other availability throws
                // IllegalStateException.
                switch (availability) {
                    case None:
                        errorConsumer.accept(
                            IMessageList.Messages.subsystem__0__is_not_using(ns.asString(), currentNamespace.getSubsystemNamespace().asString()),
                            "TRS-003");
                        if(typeName instanceof Name) {
                            // для неквалифицированного имени пространство имён также должно быть импортировано
                            errorConsumer.accept(IMessageList.Messages.namespace__0__is_not_imported(ns.asString()), "TRS-004");
                        }
                        break;
                    case Qualified:
                        errorConsumer.accept(IMessageList.Messages.namespace__0__is_not_imported(ns.asString()), "TRS-004");
                        break;
                    default:
                        throw new IllegalStateException(availability.toString());
                }
            }
        } else if(filtered.size() == 1) {
            // единственное значение, подходит!
            ITypeWrapper wrapper = Iterators.getOnlyElement(filtered.iterator());
            // A single match must still be available in the element's environment, otherwise
            // TRS-006 names the environment it lacks.
            if(!wrapper.isAvailableInEnv(elementEnvironmentKind)) {
                errorConsumer.accept(IMessageList.Messages.type__0__is_not_available_on_environment__1(
                    wrapper.getQNames().getFullName(alias),
                    wrapper.getNotAvailableEnv(elementEnvironmentKind).getPresentation().inLang(alias)
                ), "TRS-006");

                return null;
            }
            return typeWrapperResolver.apply(wrapper);
        } else {
            // выбираем те, которые доступны по окружению
            List<ITypeWrapper> filteredByEnv = StreamSupport.stream(filtered)
                .filter(t -> t.isAvailableInEnv(elementEnvironmentKind)).collect(Collectors.toList());
            // Several matches are narrowed by environment: none left gives TRS-005 listing every
            // matched namespace, one left is resolved, and more give TRS-005 listing only the
            // environment matches. The names are sorted, so the output is stable, for example "a,
            // b" however they arrived.
            if(filteredByEnv.isEmpty()) {
                String ns = StreamSupport.stream(filtered)
                    .map(t->t.getQNames().getNamespace(alias).asString())
                    .sorted()
                    .collect(Collectors.joining(", "));
                errorConsumer.accept(IMessageList.Messages.ambig_poly_type_value(NamespaceUtils.getName(typeName), ns), "TRS-005");
            } else if(filteredByEnv.size() == 1) {
                return typeWrapperResolver.apply(Iterators.getOnlyElement(filteredByEnv.iterator()));
            } else {
                String ns = StreamSupport.stream(filteredByEnv)
                    .map(t->t.getQNames().getNamespace(alias).asString())
                    .sorted()
                    .collect(Collectors.joining(", "));
                errorConsumer.accept(IMessageList.Messages.ambig_poly_type_value(NamespaceUtils.getName(typeName), ns), "TRS-005");
            }
        }

        return null;
    }

    /**
     * A plain Name carries no namespace and always passes; a QName passes only if the registry
     * contains its namespace. This method reports TRS-007 itself, so callers only return.
     */
    private static boolean isKnownNamespace(IName typeName,
                                            INamespaceRegistry namespaceRegistry,
                                            BiConsumer<String, String> errorConsumer) {
        if(!(typeName instanceof QName)) {
            return true;
        }
        QName qName = (QName)typeName;
        if(!namespaceRegistry.contains(qName.getNamespace())) {
            errorConsumer.accept(IMessageList.Messages.unknown_namespace(qName.getNamespace().asString()), "TRS-007");
            return false;
        }
        return true;
    }

    public interface ITypeWrapper extends IQNamed, IHaveVisibilityScope, IHaveImplementationScope {
        IQNamed getType();

        EnvironmentKind getEnvironmentKind();

        /**
         * Example: a CLIENT type aimed at SERVER gives false, and an EVERYWHERE type gives true
         * for any target.
         */
        default boolean isAvailableInEnv(EnvironmentKind targetEnv){
            final EnvironmentKind envKind = getEnvironmentKind();
            return targetEnv == envKind || envKind == EnvironmentKind.EVERYWHERE;
        }

        /**
         * Picks the environment named in TRS-006: a CLIENT or SERVER target is returned as is; for
         * any other target the side opposite the type's own is returned. For example, target
         * EVERYWHERE with a SERVER type gives CLIENT, and an EVERYWHERE type with such a target
         * throws.
         */
        default EnvironmentKind getNotAvailableEnv(EnvironmentKind targetEnv){
            if(targetEnv == EnvironmentKind.CLIENT) {
                return EnvironmentKind.CLIENT;
            }
            if(targetEnv == EnvironmentKind.SERVER) {
                return EnvironmentKind.SERVER;
            }
            final EnvironmentKind envKind = getEnvironmentKind();
            if(envKind == EnvironmentKind.SERVER) {
                return EnvironmentKind.CLIENT;
            }
            if(envKind == EnvironmentKind.CLIENT) {
                return EnvironmentKind.SERVER;
            }

            throw new IllegalStateException();
        }
    }

    /**
     * Names and visibility come from the spec; the environment kind is derived from the
     * environment type's class on every call.
     */
    public static final class G5SpecTypeWrapper implements ITypeWrapper{

        private final G5TypeSpec type;
        private final IEnvironmentType environmentType;

        public G5SpecTypeWrapper(G5TypeSpec type, IEnvironmentType environmentType) {
            this.type = type;
            this.environmentType = environmentType;
        }

        @Override
        public QNames getQNames() {
            return type.getQNames();
        }

        @Override
        public VisibilityScope getVisibilityScope() {
            return type.getVisibilityScope();
        }

        @Override
        public IQNamed getType() {
            return type;
        }

        @Override
        public EnvironmentKind getEnvironmentKind() {
            return EnvironmentKindUtils.getEnvKind(environmentType.getClass());
        }
    }

}
