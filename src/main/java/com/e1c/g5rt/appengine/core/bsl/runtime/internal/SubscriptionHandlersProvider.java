/*
 * Finds BSL module methods that handle a named event for an extendable item type. Handler metadata
 * is read from the runtime metadata tree at the event path of the item type and of each base type
 * that is an entity contract. Each metadata entry must then resolve to one method: when the
 * handler's owner is a singleton project type, singleton module instances are searched first with
 * static-part instances as the fallback; otherwise only static-part instances are searched. Any
 * entry that cannot be resolved aborts the whole lookup with IllegalStateException.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleMethod;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.entity.common.IEntityContractType;
import com.e1c.g5rt.appengine.core.mdd.common.subscriptions.ISubscriptionEventHandlersRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@RequestScope
public final class SubscriptionHandlersProvider implements ISubscriptionHandlersProvider {

    private final IBslModuleInstanceProvider moduleInstanceProvider;
    private final IRtMetadataProvider metadataProvider;

    @Inject
    SubscriptionHandlersProvider(IBslModuleInstanceProvider moduleInstanceProvider,
            IRtMetadataProvider metadataProvider) {
        this.moduleInstanceProvider = moduleInstanceProvider;
        this.metadataProvider = metadataProvider;
    }

    /**
     * Reads metadata only and searches no module instances, so a true result does not mean
     * getSubscriptions will find every method.
     */
    @Override
    public boolean hasSubscriptions(IG5ExtendableType itemType, Term eventName) {
        return !getAllHandlersMd(itemType, eventName).isEmpty();
    }

    /**
     * Handlers come back in metadata order, the item type's own entries before base contract
     * entries; params go to findMethod or findStaticMethod together with the method name.
     */
    @Override
    public List<IBslModuleMethod> getSubscriptions(IG5ExtendableType itemType, Term eventName, Object... params) {
        Collection<RtMetadataObject<ISubscriptionEventHandlersRtMetadata>> handlersMd =
                getAllHandlersMd(itemType, eventName);
        if (handlersMd.isEmpty()) {
            return Collections.emptyList();
        }

        List<IBslModuleMethod> handlers = new ArrayList<>();
        for (RtMetadataObject<ISubscriptionEventHandlersRtMetadata> md : handlersMd) {
            ISubscriptionEventHandlersRtMetadata handlerMd = md.getMetadata();
            // Module and method names both come from the metadata path, not from the metadata
            // body.
            QName moduleName = ISubscriptionEventHandlersRtMetadata.getModuleName(md.getPath());
            String methodName = ISubscriptionEventHandlersRtMetadata.getMethodName(md.getPath());
            List<MethodFinder> methodFinders;
            // For a singleton owner, instance methods are tried before static ones: if the
            // instance module lacks the method, the static-part module is tried next.
            if (handlerMd.type() instanceof IG5SingletonProjectType) {
                methodFinders = new ArrayList<>(2);
                // Suppliers defer fetching module instances until collectHandlers reaches this
                // finder, so the static part is never fetched when the instance lookup succeeds.
                methodFinders.add(new MethodFinder(() -> moduleInstanceProvider
                        .getModuleInstances((IG5SingletonProjectType) handlerMd.type()),
                        instance -> instance.findMethod(methodName, params)));
                methodFinders.add(new MethodFinder(
                        () -> moduleInstanceProvider.getStaticPartModuleInstances(handlerMd.type()),
                        instance -> instance.findStaticMethod(methodName, params)));
            } else {
                methodFinders = Collections.singletonList(new MethodFinder(
                        () -> moduleInstanceProvider.getStaticPartModuleInstances(handlerMd.type()),
                        instance -> instance.findStaticMethod(methodName, params)));
            }

            collectHandlers(handlerMd.type(), moduleName, methodName, methodFinders, handlers);
        }
        return handlers;
    }

    /**
     * Entries from the item type and its base types are concatenated without deduplication.
     */
    private Collection<RtMetadataObject<ISubscriptionEventHandlersRtMetadata>> getAllHandlersMd(
            IG5ExtendableType itemType, Term eventName) {
        List<RtMetadataObject<ISubscriptionEventHandlersRtMetadata>> result = new ArrayList<>();
        result.addAll(getHandlersMd(itemType, eventName));

        for (IG5Type baseType : itemType.getBaseTypes()) {
            // Only the base types returned by getBaseTypes that are entity contracts contribute
            // entries; their own base types are not queried here.
            if (baseType instanceof IEntityContractType) {
                result.addAll(getHandlersMd((IG5ExtendableType) baseType, eventName));
            }
        }

        return result;
    }

    private Collection<RtMetadataObject<ISubscriptionEventHandlersRtMetadata>> getHandlersMd(
            IG5ExtendableType itemType, Term eventName) {
        // The path combines the item type with the English event name.
        return metadataProvider.getObjectsTree(
                ISubscriptionEventHandlersRtMetadata.eventPath(itemType, eventName.en()),
                ISubscriptionEventHandlersRtMetadata.class);
    }

    /**
     * Tries each finder in order, appends the first non-null method and returns; leaving the loop
     * means no finder produced the method.
     */
    private void collectHandlers(IG5ProjectType type, QName moduleName, String methodName,
            List<MethodFinder> methodFinders, List<IBslModuleMethod> handlers) {
        for (MethodFinder finder : methodFinders) {
            List<IBslModuleInstance> instances = finder.instancesSupplier.get();
            // A finder with no module instances is skipped, not treated as an error.
            if (instances.isEmpty()) {
                continue;
            }

            // Picks the first instance that answers to the module's qualified name; a non-empty
            // instance list without it is an error even if a later finder could succeed.
            Optional<IBslModuleInstance> instance =
                    StreamSupport.stream(instances).filter(ins -> ins.getQNames().hasQName(moduleName)).findFirst();
            if (instance.isEmpty()) {
                throw new IllegalStateException("Module " + moduleName.getFullName() + " is not found for type "
                        + type.getQNames().getFullNameInDefault());
            }

            IBslModuleMethod method = finder.methodFinder.apply(instance.get());
            if (method == null) {
                continue;
            }

            handlers.add(method);
            // Returning here keeps the static fallback from adding a second handler for the same
            // entry.
            return;
        }

        // Reached when every finder was skipped or returned null, for example a singleton whose
        // instance and static modules both lack the method.
        throw new IllegalStateException("Method " + methodName + " is not found in module " + moduleName.getFullName());
    }

    /**
     * Pairs a deferred source of module instances with the lookup applied to the chosen instance.
     */
    static class MethodFinder {

        Supplier<List<IBslModuleInstance>> instancesSupplier;
        Function<IBslModuleInstance, IBslModuleMethod> methodFinder;

        MethodFinder(Supplier<List<IBslModuleInstance>> instancesSupplier,
                Function<IBslModuleInstance, IBslModuleMethod> methodFinder) {
            this.instancesSupplier = instancesSupplier;
            this.methodFinder = methodFinder;
        }

    }

}
