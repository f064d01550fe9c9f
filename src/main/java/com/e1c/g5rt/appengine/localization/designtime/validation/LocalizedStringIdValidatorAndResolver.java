/*
 * Checks a localized string reference of the form qualifier.name and resolves it to a
 * LocalizedStringId. Any failure is reported as a ValidationResult that holds an error message and
 * no resolved id. validationResult builds a namespace context from the element that encloses the
 * container and hands everything to validateAndResolve. That method splits the reference and
 * validates its name parts. It then takes one of two paths: if the qualifier names no subsystem,
 * it picks among the namespaces that register strings under that qualifier by lowest import
 * priority; if it does, it resolves that subsystem directly. Every success goes through ok, which
 * records a metadata dependency before returning.
 */
package com.e1c.g5rt.appengine.localization.designtime.validation;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.DesigntimeFindTypeResult;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsPathRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.localization.designtime.internal.IMessageList;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.NameValidatorBase;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Валидатор идентификаторов для локализованных строк
 */
public final class LocalizedStringIdValidatorAndResolver {

    /**
     * Private constructor, because the class only exposes static members and the nested result and
     * consumer types.
     */
    private LocalizedStringIdValidatorAndResolver() {
    }

    /**
     * Валидация результата
     * <p>
     * 
     * @param presentation
     *            представление id
     * @param container
     *            container
     * @param services
     *            вспомогательный объект
     * @return результат валидации (нельзя null)
     */
    public static ValidationResult validationResult(String presentation,
            EObject container,
            IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
        // The container may sit outside any ProjectElementDescriptor, in which case this is null
        // and the context is built without an element.
        ProjectElementDescriptor projectElement = ProjectModelUtils.getContainerOfType(container,
                ProjectElementDescriptor.class);

        INamespaceContext nsContext;
        // Both branches build the context for the services' current namespace and differ only in
        // whether the enclosing element is passed.
        if (projectElement != null) {
            nsContext = services.getSubsystemsContext(services.getNamespace(), projectElement);
        } else {
            nsContext = services.getSubsystemsContext(services.getNamespace(), null);
        }

        // The registry, namespace, data provider and type provider all come from the same services
        // object, so resolution runs against one consistent subsystem view.
        return validateAndResolve(services.getNsRegistry(), nsContext, services.getNamespace(), presentation,
                services.dataProvider(), services.typeProvider());
    }

    /**
     * Валидация и разрешение id локализованной строки
     * 
     * @param namespaceRegistry
     *            значения неймспейсов языка g5
     * @param context
     *            контекст импорта
     * @param currentNamespace
     *            текущий неймспейс элемента
     * @param presentation
     *            представление id
     * @param mdProvider
     *            поставщик происодных метаданных времени выполнения
     * @param typeProvider
     *            поставщик типов времени выполнения
     * @return результат валидации (нельзя null)
     */
    public static ValidationResult validateAndResolve(INamespaceRegistry namespaceRegistry,
            INamespaceContext context,
            Namespace currentNamespace,
            String presentation,
            IDataProviderForRtMetadataProducer mdProvider,
            IProduceTimeTypeProvider typeProvider) {
        // A null or empty reference fails at once with the empty-id message, and fullId stays
        // null.
        if (G5Strings.isNullOrEmpty(presentation)) {
            return ValidationResult.empty(presentation, IMessageList.Messages.empty_localized_string_id());
        }
        // Without a dot there is no string name part, so the qualifier alone is rejected.
        if (!presentation.contains(".")) {
            return ValidationResult.empty(presentation,
                    IMessageList.Messages.localized_string_not_contain_name(presentation));
        }
        // The split is at the first dot, so "Texts.Greeting" gives qname "Texts" and stringName
        // "Greeting". Any later dots stay in stringName and are then judged by NameValidator.
        int delimiterIndex = presentation.indexOf(".");
        String qname = presentation.substring(0, delimiterIndex);
        String stringName = presentation.substring(delimiterIndex + 1);
        // One consumer is shared by all name checks below. Each failing check returns immediately,
        // so the stored error always belongs to the check that just failed.
        SavingConsumer errorConsumer = new SavingConsumer();
        if (!NameValidator.validateNameWithDiagnostic(stringName, errorConsumer)) {
            return ValidationResult.empty(presentation, errorConsumer.getError());
        }

        // A null here sends the reference down the local-link path. A non-null subsystem sends it
        // to the else branch, which resolves that subsystem explicitly.
        PNamespace subsystemOfId = LocalizedStringId.getNamespace(qname);
        if (subsystemOfId == null) {
            // если это локальная ссылка (в pointer не содержится ссылка на
            // подсистему, в которой строка объявлена)
            if (!NameValidator.validateNameWithDiagnostic(qname, errorConsumer)) {
                return ValidationResult.empty(presentation, errorConsumer.getError());
            }

            // Holds every namespace that shares the lowest priority seen so far, and is cleared
            // whenever a strictly lower priority turns up.
            List<Namespace> possibleSubsystems = new ArrayList<>(2);
            int minPriority = 20; // заранее больше возможного

            // These are the namespaces under which strings with this qualifier are registered. An
            // empty set means no such strings exist anywhere, so there is nothing to choose from.
            Set<String> namespacesToSearch = namespacesToSearch(mdProvider, qname);
            if (namespacesToSearch.isEmpty()) {
                return ValidationResult.empty(presentation,
                        IMessageList.Messages.localized_strings_are_not_exists(presentation));
            }
            // Namespaces that are not imported are skipped. For example, imported priorities A=3,
            // B=1, C=1 give [A] with min 3, then [B] with min 1, then [B, C].
            for (String nst : namespacesToSearch) {
                Namespace ns = Namespace.create(nst);
                if (!context.isNamespaceImported(ns)) {
                    continue;
                }
                int priority = context.getPriority(ns);
                if (priority < minPriority) {
                    minPriority = priority;
                    possibleSubsystems.clear();
                    possibleSubsystems.add(ns);
                } else if (priority == minPriority) {
                    possibleSubsystems.add(ns);
                }

            }

            // With one candidate, four checks run in order, each with its own message: the strings
            // metadata exists, the type is found, the type is visible, and the name is present.
            if (possibleSubsystems.size() == 1) {
                Namespace resultNs = possibleSubsystems.get(0);
                LocalizedStringId id = LocalizedStringId.of(QName.create(resultNs, qname), stringName);
                // The metadata path is derived from the id's type name. This same path is later
                // recorded as the dependency in ok.
                RtMetadataPath lsPath = IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(id.typeName());
                IDefaultLocalizationStringsRtMetadata lsMd = defaultLsMd(mdProvider, lsPath);
                if (lsMd == null) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_exists(presentation));
                }
                // ссылка с импортом подсистем: проверим есть id в типах с
                // учетом видимости

                DesigntimeFindTypeResult result = typeProvider.findByQName(id.typeName(), context);
                G5TypeSpec type = result.type();
                if (type == null) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_available_from_this_scope(presentation));
                }
                // The type exists but cannot be seen from this context, so the message also
                // reports the type's visibility scope.
                if (!context.isVisible(type)) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_available_from_this_scope__1(presentation,
                                    type.getVisibilityScope().toString()));
                }

                // The string name must be among the names that the found metadata declares.
                if (!lsMd.stringNames().contains(stringName)) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_string_is_not_exists(stringName,
                                    id.typeName().getFullName()));
                }
                return ok(presentation, mdProvider, id, lsPath);
            }

            // Candidates existed but none was imported. The message names the single namespace or,
            // when there are several, lists them in the set's iteration order in List.toString
            // form, e.g. "[a, b]".
            if (possibleSubsystems.size() == 0) {
                List<String> namespacesToDiagnostic = new ArrayList<>(namespacesToSearch);
                if (namespacesToDiagnostic.size() == 1) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_imported(namespacesToDiagnostic.get(0),
                                    qname));
                } else {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_with_namespaces_are_not_imported(
                                    namespacesToDiagnostic.toString(),
                                    qname));
                }
            }

            // Several namespaces tie on priority. A candidate is kept only if its type is found
            // and visible and its strings metadata exists.
            List<Pair<LocalizedStringId, IDefaultLocalizationStringsRtMetadata>> possibleSubsystemsWithScope = new ArrayList<>(
                    possibleSubsystems.size());
            // Metadata is looked up only after the type check passes. A missing metadata entry
            // silently drops the candidate instead of failing the whole reference.
            for (Namespace n : possibleSubsystems) {
                LocalizedStringId id = LocalizedStringId.of(QName.create(n, qname), stringName);
                DesigntimeFindTypeResult result = typeProvider.findByQName(id.typeName(), context);
                if (result.type() != null && context.isVisible(result.type())) {
                    RtMetadataPath lsPath = IDefaultLocalizationStringsRtMetadata
                            .getMetadataDefaultPath(id.typeName());
                    IDefaultLocalizationStringsRtMetadata lsMd = defaultLsMd(mdProvider, lsPath);
                    if (lsMd == null) {
                        continue;
                    }
                    possibleSubsystemsWithScope.add(new Pair<>(id, lsMd));
                }
            }

            // If more than one candidate survives, the result is ambiguous and fullId stays null.
            // Both the message and ambiguousNamespaces list every tied namespace, including those
            // dropped in the loop, and the message sorts them and joins them with ", ".
            if (possibleSubsystemsWithScope.size() > 1) {
                String namespaces = StreamSupport.stream(possibleSubsystems).map(Namespace::asString).sorted()
                        .collect(Collectors.joining(", "));

                return new ValidationResult(null, presentation, possibleSubsystems,
                        IMessageList.Messages.localized_strings_ambiguous(presentation, namespaces));
            }

            // If exactly one candidate survives, only the string name remains to check. The path
            // passed to ok is rebuilt from the id and equals the one used for the lookup.
            if (possibleSubsystemsWithScope.size() == 1) {
                LocalizedStringId id = possibleSubsystemsWithScope.get(0).getFirst();
                IDefaultLocalizationStringsRtMetadata lsMd = possibleSubsystemsWithScope.get(0).getSecond();
                if (!lsMd.stringNames().contains(stringName)) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_string_is_not_exists(stringName,
                                    id.typeName().getFullName()));
                }
                return ok(presentation, mdProvider, id,
                        IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(id.typeName()));
            }

            // всё остальное не должно сюда доходить
            return ValidationResult.empty(presentation,
                    IMessageList.Messages.localized_strings_are_not_exists(presentation));

        } else {

            // On the explicit path the local id comes from the whole reference via getLocalLink.
            // The subsystem is resolved through the context against the registry.
            String localId = LocalizedStringId.getLocalLink(presentation);
            Namespace namespace = context.resolve(namespaceRegistry, subsystemOfId);

            // Every segment of the resolved namespace must itself be a valid name, and the first
            // invalid segment stops validation.
            for (String ns : namespace.asStrings()) {
                if (!NameValidator.validateNameWithDiagnostic(ns, errorConsumer)) {
                    return ValidationResult.empty(presentation, errorConsumer.getError());
                }
            }

            if (!NameValidator.validateNameWithDiagnostic(localId, errorConsumer)) {
                return ValidationResult.empty(presentation, errorConsumer.getError());
            }

            LocalizedStringId id = LocalizedStringId.of(QName.create(namespace, localId), stringName);
            RtMetadataPath lsPath = IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(id.typeName());
            IDefaultLocalizationStringsRtMetadata lsMd = defaultLsMd(mdProvider, lsPath);
            // On this path the missing-metadata and missing-name messages quote qname rather than
            // the full reference.
            if (lsMd == null) {
                return ValidationResult.empty(presentation,
                        IMessageList.Messages.localized_strings_are_not_exists(qname));
            }
            // Here the metadata and string name are checked before the subsystem's usage and
            // visibility, so a missing name is reported even for a subsystem that is not in use.
            if (!lsMd.stringNames().contains(stringName)) {
                return ValidationResult.empty(presentation,
                        IMessageList.Messages.localized_string_is_not_exists(stringName, qname));
            }

            // Only a subsystem the context uses may be referenced. Otherwise the error names the
            // resolved namespace next to the subsystem namespace of the current element.
            if (context.isNamespaceUsing(namespace)) {

                // ссылка с импортом подсистем: проверим есть id в типах с
                // учетом видимости

                DesigntimeFindTypeResult result = typeProvider.findByQName(id.typeName(), context);
                G5TypeSpec type = result.type();
                if (type == null) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_available_from_this_scope(presentation));
                }
                if (!context.isVisible(type)) {
                    return ValidationResult.empty(presentation,
                            IMessageList.Messages.localized_strings_are_not_available_from_this_scope__1(presentation,
                                    type.getVisibilityScope().toString()));
                }
                return ok(presentation, mdProvider, id, lsPath);
            } else {
                return ValidationResult.empty(presentation,
                        IMessageList.Messages.subsystem__0__is_not_using(namespace.asString(),
                                currentNamespace.getSubsystemNamespace().asString()));
            }
        }

    }

    /**
     * Single exit for success. The strings' metadata path is registered as a dependency with the
     * data provider before the result carrying the resolved id is built.
     */
    private static ValidationResult ok(String presentation,
            IDataProviderForRtMetadataProducer mdProvider,
            LocalizedStringId id,
            RtMetadataPath lsPath) {
        mdProvider.setRtMetadataDependency(lsPath);
        return ValidationResult.ok(id, presentation);
    }

    /**
     * Looks up the child names under the namespaces path for this qualifier and returns the
     * provider's set unchanged.
     */
    private static Set<String> namespacesToSearch(IDataProviderForRtMetadataProducer mdProvider,
            String lsName) {
        RtMetadataPath path = ILocalizedStringsPathRtMetadata.getNamespacesForName(lsName);
        Set<String> namespacesNames = mdProvider.getChildNames(path);
        return namespacesNames;
    }

    /**
     * Returns the default localization strings metadata at the path, or null when the provider
     * finds none there.
     */
    private static IDefaultLocalizationStringsRtMetadata defaultLsMd(
            IDataProviderForRtMetadataProducer mdProvider,
            RtMetadataPath lsPath) {
        return mdProvider.findRtMetadata(lsPath, IDefaultLocalizationStringsRtMetadata.class);
    }

    /**
     * Результат валидации
     */
    public static final class ValidationResult {

        /**
         * Если не null значит id валиден и разрешается в него.
         */
        @Nullable
        private final LocalizedStringId fullId;
        /**
         * Исходное представление id
         */
        private final String id;
        /**
         * Объекты которые мешают однозначному разрешению
         */
        private final List<Namespace> ambiguousNamespaces;
        /**
         * Сообщение об ошибке если id не валиден
         */
        private final String errorMessage;

        /**
         * Builds a failure result with no resolved id, an empty ambiguity list and the given
         * message.
         */
        private static ValidationResult empty(String presentation, String message) {
            return new ValidationResult(null, presentation, Collections.emptyList(), message);
        }

        /**
         * Builds a success result whose error message is the empty string, which is how
         * errorMessage signals no error.
         */
        private static ValidationResult ok(LocalizedStringId id, String presentation) {
            return new ValidationResult(id, presentation, Collections.emptyList(), "");
        }

        /**
         * The list is stored as passed. Failure and success results get an empty list, while the
         * ambiguous case passes the tied namespaces.
         */
        private ValidationResult(@Nullable LocalizedStringId fullId, String id,
                List<Namespace> ambiguousNamespaces,
                String errorMessage) {
            this.fullId = fullId;
            this.id = id;
            this.ambiguousNamespaces = ambiguousNamespaces;
            this.errorMessage = errorMessage;
        }

        /**
         * Разрешенный идентификатор или {@code null}
         */
        public LocalizedStringId fullId() {
            return fullId;
        }

        /**
         * Исходное представление идентификатора
         */
        public String unresolvedId() {
            return id;
        }

        /**
         * Список подсистем, содержащий конфликтующие или неоднозначно
         * определяемые пространства имен localization
         */
        public List<Namespace> ambiguousNamespaces() {
            return ambiguousNamespaces;
        }

        /**
         * Сообщение об ошибке или пустая строка если ошибки нет
         */
        @Nonnull
        public String errorMessage() {
            return errorMessage;
        }

    }

    /**
     * Captures diagnostics from NameValidator. The field is null until the first accept, is never
     * reset, and so holds only the most recent error.
     */
    public static final class SavingConsumer implements NameValidatorBase.ErrorInfoConsumer<String> {
        private String error = null;

        @Override
        public void accept(String error) {
            // Each call overwrites any earlier error, keeping only the latest one.
            this.error = error;
        }

        @Nullable
        public String getError() {
            return error;
        }
    }

}
