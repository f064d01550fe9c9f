/*
 * Checks the runtime representation of a SOAP service built from its descriptor: service and
 * handler properties, handler implementations, access control, fault types, and the BSL types of
 * parameters, return values, fault properties and structure properties. Each failed check sends a
 * diagnostic with an error code to the shared ProjectElementDiagnosticsReporter and sets a sticky
 * hasErrors flag. The getValid methods then return null, or the default call info for access
 * control, so the caller can skip that element. Type checks run through checkTypesSupported, which
 * accepts one defined type, optionally paired with Undefined, or an array of one such type, and
 * yields an XbslType. Two caches are filled as structures are walked with a stack of owner
 * properties, so cycles and invalid fields found in a nested structure are reported again for the
 * structures that contain it; field checks therefore have to run before
 * validateStructureProperties for their owner.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServicePrivilegeG5Enum;
import com.e1c.g5rt.appengine.soap.service.designtime.SoapServiceValidationError;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer.DiagnosticContext;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer.SoapMethodAccessControlInfo;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer.StructProperty;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer.TypeProperty;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer.XbslType;
import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceHandlerAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.google.common.base.Strings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Валидация рантайм представления сервиса
 */
final class SoapServiceValidator {

    /**
     * A SOAP action name must start with one or more Latin letters or underscores and then use
     * only letters, digits and the listed URI punctuation; the ^ and $ anchors make find() test
     * the whole string. For example "GetOrder_v2" passes, while "2GetOrder" fails at its first
     * character and "Get Order" fails at the space.
     */
    private static final Pattern PATTERN_SOAP_ACTION =
        Pattern.compile("^[a-zA-Z_]+[a-zA-Z0-9.:_\\-#/~?\\[\\]@!$&'()*+,;=]*$");

    /**
     * Receives every diagnostic; each report through it also sets hasErrors.
     */
    private final ProjectElementDiagnosticsReporter diagnosticsReporter;
    /**
     * Renders type names for messages and error details.
     */
    private final IProduceTimeTypeProvider typeProvider;
    /**
     * Список типов-структур, которые образуют цикл. Ключ - тип поля структуры, содержащего цикл и все структуры,
     * которые через цепочку структур-полей дойдут до него. Значение - цикл, начинающийся с поля типа-ключа.
     */
    private final Map<BslStructureG5Type, List<StructProperty>> cyclicStructsCache = new HashMap<>();
    /**
     * Invalid fields per structure: structure type, then field name, then the failed result. The
     * failing property's own entry is overwritten with put, while an owner's field keeps its first
     * recorded result because owners are filled only when absent.
     */
    private final Map<BslStructureG5Type, Map<Term, ValidationResult>> invalidStructPropsCache = new HashMap<>();
    /**
     * Set by every addDiagnostics overload and never cleared, so it tells whether any check on
     * this instance has failed.
     */
    private boolean hasErrors = false;

    SoapServiceValidator(ProjectElementDiagnosticsReporter diagnosticsReporter,
        IProduceTimeTypeProvider typeProvider) {

        this.diagnosticsReporter = diagnosticsReporter;
        this.typeProvider = typeProvider;
    }

    /**
     * Reports NO_MODULE on the descriptor when no module was resolved; a non-null module is
     * returned unchanged.
     */
    @Nullable
    BslModuleIfaceMd getValidBslModule(@Nullable BslModuleIfaceMd module, SoapServiceDescriptor yamlItem) {
        if (module == null) {
            addDiagnostics(yamlItem, IMessageList.Messages.no_module(),
                SoapServiceValidationError.NO_MODULE);
            return null;
        }
        return module;
    }

    /**
     * Picks the single BSL method implementing a handler. Exactly one candidate is returned; zero
     * gives NO_HANDLER_IMPLEMENTATION and two or more give HANDLER_OVERLOAD, and both return null.
     * The error messages read the handler's method value, so the handler's method must be set
     * whenever the list does not have exactly one entry.
     */
    @Nullable
    ICompileTimeMetaMethod getValidOperationHandlers(
        List<ICompileTimeMetaMethod> metaMethods,
        ServiceHandler yamlHandler) {

        if (metaMethods.size() == 1) {
            return metaMethods.get(0);
        } else if (metaMethods.isEmpty()) {
            addDiagnostics(yamlHandler,
                IMessageList.Messages.no_module_method_for_handler(
                    yamlHandler.getMethod().getValue(), yamlHandler.getName()),
                SoapServiceValidationError.NO_HANDLER_IMPLEMENTATION);
        } else {
            addDiagnostics(yamlHandler,
                IMessageList.Messages.handler_overload_not_supported(
                    yamlHandler.getMethod().getValue(), yamlHandler.getName()),
                SoapServiceValidationError.HANDLER_OVERLOAD);
        }
        return null;
    }

    /**
     * Each descriptor-level field is checked independently, so one call can report a missing
     * namespace, a missing root URL and an empty handler list together, each attached to its own
     * feature.
     */
    void validateProperties(SoapServiceDescriptor nativeDescriptor) {
        if (Strings.isNullOrEmpty(nativeDescriptor.getServiceNamespace())) {
            addDiagnostics(nativeDescriptor, SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__SERVICE_NAMESPACE,
                IMessageList.Messages.empty_service_namespace(), SoapServiceValidationError.NO_SERVICE_NAMESPACE);
        }
        if (Strings.isNullOrEmpty(nativeDescriptor.getRootUrl())) {
            addDiagnostics(nativeDescriptor, SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ROOT_URL,
                IMessageList.Messages.empty_root_url(), SoapServiceValidationError.NO_ROOT_URL);
        }
        if (nativeDescriptor.getHandlers().isEmpty()) {
            addDiagnostics(nativeDescriptor, SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__HANDLERS,
                IMessageList.Messages.no_handler(), SoapServiceValidationError.NO_HANDLER);
        }
    }

    /**
     * Emptiness is checked first, so an empty name gives only NO_HANDLER_NAME and never
     * INVALID_NAME; the method check runs regardless of the name.
     */
    void validateHandlerProperties(ServiceHandler handler) {
        if (Strings.isNullOrEmpty(handler.getName())) {
            addDiagnostics(handler, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                IMessageList.Messages.emtpy_handler_name(), SoapServiceValidationError.NO_HANDLER_NAME);
        } else if (!isValidSoapActionSymbols(handler.getName())) {
            addDiagnostics(handler, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
                IMessageList.Messages.invalid_name(handler.getName()), SoapServiceValidationError.INVALID_NAME);
        }
        if (handler.getMethod() == null) {
            addDiagnostics(handler, SoapServicePackage.Literals.SERVICE_HANDLER__METHOD,
                IMessageList.Messages.emtpy_handler_method(), SoapServiceValidationError.NO_HANDLER_METHOD);
        }
    }

    /**
     * Reports UNUSED_FAULTS only when the service declares faults, has handlers, and not one
     * handler lists any fault.
     */
    void validateFaultsUsed(SoapServiceDescriptor descriptor) {
        if (descriptor.getFaults().isEmpty() || descriptor.getHandlers().isEmpty()) {
            return;
        }
        // A single handler with faults is enough to stop, so the loop returns early instead of
        // counting.
        for (ServiceHandler handler : descriptor.getHandlers()) {
            if (!handler.getFaults().isEmpty()) {
                return;
            }
        }
        addDiagnostics(descriptor, IMessageList.Messages.unused_faults(), SoapServiceValidationError.UNUSED_FAULTS);
    }

    /**
     * Starts from a fresh context with no owner structures and no property, since a parameter is
     * not a field; on failure the diagnostic names the operation and the parameter, and null is
     * returned.
     */
    @Nullable
    XbslType getValidTypeForParam(EObject handler, String operation,
        String parameterName, Collection<? extends IG5TypeRef> types) {

        TypeValidationResult validationResult = checkTypesSupported(types,
            new CheckTypeContext(false, new ArrayList<>(), (TypeProperty) null));
        if (validationResult.validationResult.result != TypeValidationError.OK) {
            addDiagnostics(validationResult.validationResult,
                operationParamDiagnosticContext(handler, operation, parameterName));
            return null;
        }
        return validationResult.typeInfo;
    }

    /**
     * Same flow as the parameter check, with the message naming the operation's return value.
     */
    @Nullable
    XbslType getValidTypeForReturn(EObject handler, String operation,
        Collection<? extends IG5TypeRef> types) {

        TypeValidationResult validationResult = checkTypesSupported(types,
            new CheckTypeContext(false, new ArrayList<>(), (TypeProperty) null));
        if (validationResult.validationResult.result != TypeValidationError.OK) {
            addDiagnostics(validationResult.validationResult,
                operationReturnDiagnosticContext(handler, operation));
            return null;
        }
        return validationResult.typeInfo;
    }

    /**
     * The context carries the fault type and property name, so the error details begin with the
     * exception-field text built by structFieldInfo.
     */
    @Nullable
    XbslType getValidTypeForFaultProperty(EObject yamlItem, @Nullable String operation,
        IG5Type faultType, Term faultProperty, Collection<? extends IG5TypeRef> types) {

        TypeValidationResult validationResult = checkTypesSupported(types,
            new CheckTypeContext(false, new ArrayList<>(), new TypeProperty(faultType, faultProperty)));
        if (validationResult.validationResult.result != TypeValidationError.OK) {
            addDiagnostics(validationResult.validationResult,
                faultDiagnosticContext(yamlItem, operation, faultType));
            return null;
        }
        return validationResult.typeInfo;
    }

    /**
     * Validates one structure field type. A failure is reported and also cached under prop's type
     * and name, and each owner property in the stack gets an entry too, so
     * validateStructureProperties can repeat the error for the enclosing structures.
     */
    @Nullable
    XbslType getValidTypeForStructProperty(StructProperty prop,
        Collection<? extends IG5TypeRef> types, List<StructProperty> ownerProps, DiagnosticContext diagContext) {

        TypeValidationResult validationResult = checkTypesSupported(types,
            new CheckTypeContext(false, new ArrayList<>(), prop));
        if (validationResult.validationResult.result != TypeValidationError.OK) {
            invalidStructPropsCache
                .computeIfAbsent(prop.getType(), key -> new HashMap<>())
                .put(prop.getName(), validationResult.validationResult);
            // нужно для корректного формирования диагностики
            for (StructProperty ownerProp : ownerProps) {
                // The owner's entry wraps the same error with the full owner stack and that owner
                // as the property, so its details name the owner's field.
                Map<Term, ValidationResult> validationResults =
                    invalidStructPropsCache.computeIfAbsent(ownerProp.getType(), key -> new HashMap<>());
                validationResults.computeIfAbsent(ownerProp.getName(), key -> new ValidationResult(
                    validationResult.validationResult.result, new CheckTypeContext(false, ownerProps, ownerProp)));
            }
            addDiagnostics(validationResult.validationResult, diagContext);
            return null;
        }
        return validationResult.typeInfo;
    }

    /**
     * Returns false and reports a cycle if structType is already known to be cyclic from the
     * cache, or if it appears in the current owner stack. The cache lookup comes first, so a cycle
     * found earlier through another path is reported without scanning the stack.
     */
    boolean validateCyclicStructure(List<StructProperty> ownerProps,
        BslStructureG5Type structType, DiagnosticContext diagContext) {

        ValidationResult checkCyclicResult = checkCyclicStructureInCache(ownerProps, structType);
        if (checkCyclicResult != ValidationResult.OK) {
            addDiagnostics(checkCyclicResult, diagContext);
            return false;
        }

        ValidationResult validationResult = checkCyclicStructure(ownerProps, structType);
        if (validationResult != ValidationResult.OK) {
            addDiagnostics(validationResult, diagContext);
            return false;
        }
        return true;
    }

    /**
     * Replays every cached invalid-field result of structType under diagContext and copies each
     * result onto the given owner properties with putIfAbsent, so the error keeps moving upward as
     * outer structures are validated. With no cached entries nothing is reported.
     */
    void validateStructureProperties(BslStructureG5Type structType,
        List<StructProperty> structProps, DiagnosticContext diagContext) {

        Map<Term, ValidationResult> validationResults = invalidStructPropsCache
            .getOrDefault(structType, Collections.emptyMap());

        for (ValidationResult validationResult : validationResults.values()) {
            addDiagnostics(validationResult, diagContext);
            // нужно для корректного формирования диагностики
            for (StructProperty structProp : structProps) {
                invalidStructPropsCache
                    .computeIfAbsent(structProp.getType(), key -> new HashMap<>())
                    .putIfAbsent(structProp.getName(), validationResult);
            }
        }
    }

    /**
     * Faults must be assignable to the exception type; otherwise FAULT_UNSUPPORTED_TYPE is
     * reported with no context, so the details are only the generic description.
     */
    boolean validateFaultTypeIsException(EObject item, @Nullable String operation, IG5Type type) {
        if (type.canBeAssignedTo(ExceptionG5Type.INSTANCE)) {
            return true;
        }

        ValidationResult validationResult =
            new ValidationResult(TypeValidationError.FAULT_UNSUPPORTED_TYPE, null);
        addDiagnostics(validationResult, faultDiagnosticContext(item, operation, type));
        return false;
    }

    /**
     * The formatter uses the handler-scoped message when an operation is given and the
     * service-level message when operation is null.
     */
    DiagnosticContext faultDiagnosticContext(EObject yamlItem, @Nullable String operation,
        IG5Type faultType) {

        Function<String, String> messageFormatter = details ->
            operation != null ? IMessageList.Messages.handler_unsupported_fault_type(operation,
                typeProvider.typePres(faultType), details) : IMessageList.Messages.unsupported_fault_type(
                typeProvider.typePres(faultType), details);
        return new DiagnosticContext(yamlItem, messageFormatter,
            SoapServiceValidationError.INVALID_FAULT_TYPE);
    }

    /**
     * The formatter runs only in addDiagnostics, where the error details are passed to it.
     */
    DiagnosticContext operationReturnDiagnosticContext(EObject yamlItem, String operation) {
        Function<String, String> messageFormatter =
            details -> IMessageList.Messages.handler_unsupported_return_type(operation, details);
        return new DiagnosticContext(yamlItem, messageFormatter,
            SoapServiceValidationError.HANDLER_UNSUPPORTED_TYPE);
    }

    DiagnosticContext operationParamDiagnosticContext(EObject yamlItem, String operation,
        String parameterName) {

        Function<String, String> messageFormatter = details ->
            IMessageList.Messages.handler_unsupported_param_type(operation, parameterName, details);
        return new DiagnosticContext(yamlItem, messageFormatter,
            SoapServiceValidationError.HANDLER_UNSUPPORTED_TYPE);
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    /**
     * Looks structType up among known cyclic types. On a hit the stored cycle is also registered
     * for every owner type in the stack, since they reach the cycle through structType. The result
     * uses the cycle as its owner list and the outermost owner, or the cycle's first property when
     * the stack is empty, as the reported property.
     */
    private ValidationResult checkCyclicStructureInCache(List<StructProperty> ownerStructTypes,
        BslStructureG5Type structType) {
        List<StructProperty> cycle = cyclicStructsCache.get(structType);
        if (cycle != null) {
            CheckTypeContext checkContext = new CheckTypeContext(
                false, cycle, ownerStructTypes.isEmpty() ? cycle.get(0) : ownerStructTypes.get(0));

            for (StructProperty type : ownerStructTypes) {
                cyclicStructsCache.put(type.getType(), cycle);
            }
            return new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE_CYCLIC_STRUCT, checkContext);
        }
        return ValidationResult.OK;
    }

    /**
     * Failure results carry no type info, which matches the TypeValidationResult invariant.
     */
    private static TypeValidationResult error(ValidationResult error) {
        return new TypeValidationResult(error, null);
    }

    private static TypeValidationResult ok(XbslType type) {
        return new TypeValidationResult(ValidationResult.OK, type);
    }

    /**
     * The error details are built first and then wrapped by the context's message, such as the
     * unsupported-parameter text around the field info, cycle path and description.
     */
    private void addDiagnostics(ValidationResult validationResult, DiagnosticContext diagContext) {
        String details = validationResult.errorDetails(typeProvider);
        String message = diagContext.getMessageFormatter().apply(details);
        addDiagnostics(diagContext.getYamlItem(), message, diagContext.getErrorCode());
    }

    private void addDiagnostics(EObject yamlItem, String message, SoapServiceValidationError errorCode) {
        diagnosticsReporter.addDiagnostics(yamlItem, message, errorCode.name());
        hasErrors = true;
    }

    private void addDiagnostics(EObject yamlItem, EStructuralFeature feature,
        String message, SoapServiceValidationError errorCode) {

        diagnosticsReporter.addDiagnostics(yamlItem, feature, message, errorCode.name());
        hasErrors = true;
    }

    /**
     * Проверяет структуру на цикличность и дополняет кэш структур, образующих цикл
     *
     * @param ownerStructTypes стек полей-структур структур-владельцев
     * @param structType тип проверяемой на цикличность структуры
     * @return {@link ValidationResult#OK} если структура цикла не образует
     */
    private ValidationResult checkCyclicStructure(List<StructProperty> ownerStructTypes,
        BslStructureG5Type structType) {

        // Scans the owner stack from the outermost property; the first property whose type equals
        // structType marks where the cycle starts. Example with stack [p0 of type A, p1 of type B,
        // p2 of type C] and structType B: i is 1.
        for (int i = 0; i < ownerStructTypes.size(); i++) {
            if (ownerStructTypes.get(i).getType().equals(structType)) {
                StructProperty cyclicProp = ownerStructTypes.get(i);
                // исключаем поля, которые не образуют цикл
                ArrayDeque<StructProperty> cycle = new ArrayDeque<>(ownerStructTypes.subList(i, ownerStructTypes.size()));
                cycle.addLast(cyclicProp);

                // добавляем цикл для всех полей-структур, которые с помощью поля типа структуры,
                // образующей цикл, доходят до него
                for (int beforeIndex = 0; beforeIndex < i; beforeIndex++) {
                    // Each lead-in type (A in the example) maps to the closed cycle [p1, p2, p1],
                    // so checkCyclicStructureInCache finds it later.
                    cyclicStructsCache.put(ownerStructTypes.get(beforeIndex).getType(), new ArrayList<>(cycle));
                }

                // убираем повторно добавленное поле, замыкающее цикл
                cycle.removeLast();
                // After dropping the closing copy the cycle is [p1, p2]; the reported property is
                // the outermost owner p0.
                CheckTypeContext checkContext = new CheckTypeContext(
                    false, new ArrayList<>(cycle), ownerStructTypes.get(0));

                // This constructor appends cyclicProp, so the result's owner list is again [p1,
                // p2, p1], which structCycle prints as a closed loop.
                ValidationResult result = new ValidationResult(
                    TypeValidationError.UNSUPPORTED_TYPE_CYCLIC_STRUCT, checkContext, cyclicProp);

                // добавляем в кэш все вершины цикла
                for (int insideCycle = i; insideCycle < ownerStructTypes.size(); insideCycle++) {
                    // Rotates the deque once per cycle member so each member's type maps to the
                    // cycle starting at itself: B gets [p1, p2, p1], then C gets [p2, p1, p2].
                    ArrayList<StructProperty> cycleToSave = new ArrayList<>(cycle);
                    cycleToSave.add(cycle.getFirst());
                    cyclicStructsCache.put(cycle.getFirst().getType(), cycleToSave);

                    StructProperty prop = cycle.removeFirst();
                    cycle.addLast(prop);
                }

                return result;
            }
        }
        return ValidationResult.OK;
    }

    /**
     * Works out the XbslType for a set of alternative types. Outside a collection at most two
     * entries are allowed, and only one of them may be defined, the other being Undefined; an
     * array element must have exactly one entry. Examples: {String} is OK, {String, Undefined} is
     * OK and undefable, {String, Int} and any three-entry set fail as compound, and {Undefined}
     * alone fails as unsupported.
     */
    private static TypeValidationResult checkTypesSupported(Collection<? extends IG5TypeRef> types,
        CheckTypeContext context) {

        // An empty set has nothing to map, so it is unsupported rather than OK.
        if (types.isEmpty()) {
            return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE, context));
        }

        if (context.isCollectionTypeArg) {
            // Array elements cannot include Undefined either; Array of {Int, Undefined} fails
            // here.
            if (types.size() != 1) {
                return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE_COLLECTION_OF_COMPOUND,
                    context));
            }
        } else if (types.size() > 2) {
            return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE_COMPOUND, context));
        }

        int definedTypesCount = 0;
        boolean isUndefable = false;
        IG5TypeRef xbslType = null;
        // Undefined only sets the flag; counting defined types separately catches two defined
        // types that passed the size check.
        for (IG5TypeRef type : types) {
            if (type == UndefinedG5Type.INSTANCE) {
                isUndefable = true;
                continue;
            }

            if (++definedTypesCount > 1) {
                return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE_COMPOUND, context));
            }

            xbslType = type;
        }

        // Reached only when every entry was Undefined.
        if (xbslType == null) {
            return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE, context));
        }

        // проверяем тип
        XmlType xmlType;
        boolean isArray = false;
        // Generic types are accepted only as arrays and only at the top level, so an array of
        // arrays fails as a collection of compound.
        if (xbslType instanceof G5GenType) {
            if (context.isCollectionTypeArg) {
                return error(new ValidationResult(
                    TypeValidationError.UNSUPPORTED_TYPE_COLLECTION_OF_COMPOUND, context));
            }

            // The type's spec must have the readable array as a base; any other generic type is
            // rejected.
            if (!ReadableArrayG5Type.INSTANCE.hasBaseWithSpec(((G5GenType) xbslType).getSpec())) {
                // сейчас поддерживаем только массив
                return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE, context));
            }

            isArray = true;

            // массив может быть только от одиночного типа
            Set<? extends IG5Type> typeArg = ((G5GenType) xbslType).getTypeArgs().get(0);
            // The element set is checked recursively with the collection flag, and its error is
            // returned as is, keeping the caller's owners and property.
            TypeValidationResult typeArgValidationResult =
                checkTypesSupported(typeArg, context.withIsCollectionTypeArg());
            if (typeArgValidationResult.validationResult != ValidationResult.OK) {
                return typeArgValidationResult;
            }

            // The result describes the element type and its XML type, with isArray marking the
            // wrapper; isUndefable still reflects the outer set.
            xbslType = typeArgValidationResult.typeInfo.getType();
            xmlType = typeArgValidationResult.typeInfo.getXmlType();
        } else {
            // Non-generic types need a known XML mapping; a null mapping means the type is
            // unsupported.
            xmlType = SoapServiceRtMetadataProducer.toXmlType(xbslType);
            if (xmlType == null) {
                return error(new ValidationResult(TypeValidationError.UNSUPPORTED_TYPE, context));
            }
        }

        return ok(new XbslType(xbslType, xmlType, isUndefable, isArray));
    }

    private static boolean isValidSoapActionSymbols(String str) {
        return PATTERN_SOAP_ACTION.matcher(str).find();
    }

    /**
     * Validates the handler's call permission and always returns a usable value: any invalid setup
     * is reported and replaced by the default call info. An unset call permission, the per-object
     * computed mode, and the computed mode without a non-empty handler value are rejected; any
     * other mode is returned with the configured handler.
     */
    @Nonnull
    public SoapMethodAccessControlInfo getValidAccessControlForCall(ServiceHandler handler, String operation, LangAlias langAlias) {
        SoapServiceHandlerAccessControl accessControl = handler.getAccessControl();
        if (!accessControl.getPermissions().isSetCall()) {
            // The privilege name is localized with langAlias for the message.
            String callName = SoapServicePrivilegeG5Enum.CALL.getNameTerm().inLang(langAlias);
            addDiagnostics(handler, SoapServicePackage.Literals.SERVICE_HANDLER__ACCESS_CONTROL,
                IMessageList.Messages.access_control_mode_is_not_set_for_soap_handler_access_control(operation, callName),
                SoapServiceValidationError.INVALID_ACCESS_CONTROL);
            return SoapMethodAccessControlInfo.DEFAULT_CALL;
        }
        AccessControl call = accessControl.getPermissions().getCall();
        if (call == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
            addDiagnostics(handler, SoapServicePackage.Literals.SERVICE_HANDLER__ACCESS_CONTROL,
                IMessageList.Messages.bad_access_control_for_handler(operation, call.getLiteral()),
                SoapServiceValidationError.INVALID_ACCESS_CONTROL);
            return SoapMethodAccessControlInfo.DEFAULT_CALL;
        } else if (call == AccessControl.PERMISSIONS_COMPUTED) {
            // The computed mode needs a handler to compute permissions, so a missing handler, a
            // null value or an empty value is an error.
            BslHandler bslHandler = handler.getAccessControl().getHandler();
            if (bslHandler == null || bslHandler.getValue() == null || bslHandler.getValue().isEmpty()) {
                addDiagnostics(handler, SoapServicePackage.Literals.SERVICE_HANDLER__ACCESS_CONTROL,
                    IMessageList.Messages.empty_soap_handler_access_control_handler(operation), SoapServiceValidationError.INVALID_ACCESS_CONTROL);
                return SoapMethodAccessControlInfo.DEFAULT_CALL;
            }
        }
        return new SoapMethodAccessControlInfo(call, accessControl.getHandler());
    }

    /**
     * Pairs a validation result with the resolved type; the constructor requires a non-null type
     * whenever the result is the shared OK instance.
     */
    private static final class TypeValidationResult {
        private final ValidationResult validationResult;
        @Nullable
        private final XbslType typeInfo;

        private TypeValidationResult(ValidationResult validationResult,
            @Nullable XbslType typeInfo) {
            this.validationResult = G5Preconditions.checkArgumentNotNull(validationResult);
            this.typeInfo =
                validationResult == ValidationResult.OK ? G5Preconditions.checkArgumentNotNull(typeInfo) : typeInfo;
        }
    }

    /**
     * Holds what a type check needs for its messages: whether an array element is being checked,
     * the owner property stack, and the property whose type is checked.
     */
    private static final class CheckTypeContext {
        private final boolean isCollectionTypeArg;
        private final List<StructProperty> ownerStructTypes;
        @Nullable
        private final TypeProperty property;

        private CheckTypeContext(boolean isCollectionTypeArg,
            List<StructProperty> ownerStructTypes,
            @Nullable TypeProperty property) {

            this.isCollectionTypeArg = isCollectionTypeArg;
            this.ownerStructTypes = ownerStructTypes;
            this.property = property;
        }

        /**
         * Keeps the same owners and property, so errors in an array element are still reported
         * against the enclosing field.
         */
        private CheckTypeContext withIsCollectionTypeArg() {
            return new CheckTypeContext(true, ownerStructTypes, property);
        }
    }

    /**
     * Kinds of type errors, each holding the description that is appended last to the error
     * details.
     */
    private enum TypeValidationError {

        OK(""),
        UNSUPPORTED_TYPE(IMessageList.Messages.supported_types()),
        UNSUPPORTED_TYPE_COMPOUND(IMessageList.Messages.unsupported_type_compound()),
        UNSUPPORTED_TYPE_CYCLIC_STRUCT(IMessageList.Messages.unsupported_type_cyclic_struct()),
        UNSUPPORTED_TYPE_UNSUPPORTED_COLLECTION(IMessageList.Messages.unsupported_type_unsupported_collection()),
        UNSUPPORTED_TYPE_COLLECTION_OF_COMPOUND(IMessageList.Messages.unsupported_type_collection_of_compound()),
        FAULT_UNSUPPORTED_TYPE(IMessageList.Messages.fault_should_be_exception());

        private final String errorDescription;

        TypeValidationError(String errorDescription) {
            this.errorDescription = errorDescription;
        }

        String getErrorDescription() {
            return errorDescription;
        }
    }

    /**
     * Immutable error record for diagnostics; every success uses the shared OK instance, which
     * lets the checks compare against OK by identity.
     */
    private static final class ValidationResult {

        private static final ValidationResult OK = new ValidationResult(TypeValidationError.OK, null);

        private final TypeValidationError result;
        @Nullable
        private final CheckTypeContext context;

        /**
         * The owner list is copied, so later changes to a caller's stack or list do not alter a
         * stored result.
         */
        private ValidationResult(TypeValidationError result, @Nullable CheckTypeContext context) {
            this.result = result;
            this.context =
                context != null ? new CheckTypeContext(context.isCollectionTypeArg,
                    new ArrayList<>(context.ownerStructTypes), context.property) : null;
        }

        /**
         * Used for cycles: the copied list gets the closing property appended, so it ends where
         * the cycle starts.
         */
        private ValidationResult(TypeValidationError result,
            CheckTypeContext context, StructProperty type) {
            this.result = result;

            ArrayList<StructProperty> types = new ArrayList<>(context.ownerStructTypes);
            types.add(type);
            this.context = new CheckTypeContext(context.isCollectionTypeArg, types, context.property);
        }

        /**
         * Prefixes the details with the owning type and field name when a property is known:
         * structural types get the structure-field text, exception types the exception-field text,
         * and any other type nothing.
         */
        private String structFieldInfo(IProduceTimeTypeProvider typeProvider) {
            if (context == null || context.property == null) {
                return "";
            }
            if (context.property.getType() instanceof IG5StructuralType) {
                return IMessageList.Messages.struct_field_unsupported_type(
                    typeProvider.typePres(context.property.getType()), context.property.getName().en());
            }
            if (context.property.getType().canBeAssignedTo(ExceptionG5Type.INSTANCE)) {
                return IMessageList.Messages.exception_field_unsupported_type(
                    typeProvider.typePres(context.property.getType()), context.property.getName().en());
            }
            return "";
        }

        /**
         * Message order: field info first, then the cycle path, then the error description.
         */
        private String errorDetails(IProduceTimeTypeProvider typeProvider) {
            return structFieldInfo(typeProvider) + structCycle(typeProvider) +
                result.getErrorDescription();
        }

        /**
         * Prints the cycle path for cyclic-structure errors. The last property is searched for
         * from the start of the list, and the types from that first occurrence to the end are
         * joined with arrows. For [p1 of type B, p2 of type C, p1] this gives B -> C -> B, and a
         * self cycle [p0 of type A, p0] gives A -> A.
         */
        private String structCycle(IProduceTimeTypeProvider typeProvider) {
            if (result != TypeValidationError.UNSUPPORTED_TYPE_CYCLIC_STRUCT || context == null
                    || context.ownerStructTypes.isEmpty()) {
                return "";
            }

            StructProperty structProp = context.ownerStructTypes.get(context.ownerStructTypes.size() - 1);
            int structTypeFirst = 0;
            while (!context.ownerStructTypes.get(structTypeFirst).equals(structProp)) {
                structTypeFirst++;
            }

            // If the last property occurs only at the end, there is no closed loop to show.
            if (structTypeFirst == context.ownerStructTypes.size() - 1) {
                return "";
            }

            String structCycle = StreamSupport.stream(context.ownerStructTypes
                .subList(structTypeFirst, context.ownerStructTypes.size()))
                .map(prop -> typeProvider.typePres(prop.getType()))
                .collect(Collectors.joining(" -> "));
            return IMessageList.Messages.struct_cycle(structCycle);
        }
    }
}
