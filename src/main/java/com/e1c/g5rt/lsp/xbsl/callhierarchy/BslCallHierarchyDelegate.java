/*
 * Answers LSP call-hierarchy requests for a BSL object. callHierarchy collects the URIs of the
 * definitions the source refers to. For callers, it queries the reference index and reports the
 * method that encloses each reference. For callees, it walks the method and function invocations
 * inside each target method. Both paths build their LSP items through createCallHierarchySymbol.
 * That method takes a display name and compile-time meta method from getNameAndMetaMethod, then
 * renders parameter and return types in the language alias of the object's resource.
 */
package com.e1c.g5rt.lsp.xbsl.callhierarchy;

import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyCall;
import com.e1c.g5rt.lsp.commons.callhierarchy.CallHierarchyDirection;
import com.e1c.g5rt.lsp.commons.callhierarchy.ICallHierarchyDelegate;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.index.IReferenceIndex;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.contentassist.ITypeSerializer;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleContext;
import com.e1c.g5rt.lsp.xbsl.util.BslTargetUriSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.lsp4j.CallHierarchyItem;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.findReferences.IReferenceFinder;
import org.eclipse.xtext.findReferences.TargetURICollector;
import org.eclipse.xtext.findReferences.TargetURIs;
import org.eclipse.xtext.ide.server.UriExtensions;
import org.eclipse.xtext.ide.server.findReferences.WorkspaceResourceAccess;
import org.eclipse.xtext.util.CancelIndicator;

/**
 * Делегат для 'CallHierarchy' расширения
 */
@Singleton
public final class BslCallHierarchyDelegate implements ICallHierarchyDelegate
{

    /**
     * Fills a target URI set with the definitions an object refers to; used once per request and
     * again per invocation in getMethodDefinition.
     */
    private final TargetURICollector targetUriCollector;
    /**
     * Maps a set of target URIs to the URIs of every place that references them.
     */
    private final IReferenceIndex referenceIndex;
    private final UriExtensions uriExtensions;
    private final ITypeSerializer typeSerializer;
    private final IIdeSupportManager ideSupportManager;
    private final RangeExtractor rangeExtractor;
    private final IConfigurationManager configurationManager;

    @Inject
    public BslCallHierarchyDelegate(
            TargetURICollector targetUriCollector,
            IReferenceIndex referenceIndex,
            UriExtensions uriExtensions,
            ITypeSerializer typeSerializer,
            IIdeSupportManager ideSupportManager,
            RangeExtractor rangeExtractor,
            IConfigurationManager configurationManager)
    {
        this.targetUriCollector = targetUriCollector;
        this.referenceIndex = referenceIndex;
        this.uriExtensions = uriExtensions;
        this.typeSerializer = typeSerializer;
        this.ideSupportManager = ideSupportManager;
        this.rangeExtractor = rangeExtractor;
        this.configurationManager = configurationManager;
    }

    /**
     * Returns an empty list when the collector finds no target URI for the source. CallsFrom
     * builds the incoming list (callers of the source) and CallsTo builds the outgoing list (calls
     * made inside it).
     */
    @Override
    public List<CallHierarchyCall> callHierarchy(EObject source,
            CallHierarchyDirection direction)
    {
        var targetUris = new BslTargetUriSet();
        targetUriCollector.add(source, targetUris);
        if (!targetUris.isEmpty( ))
        {
            Resource resource = source.eResource( );
            switch (direction)
            {
            case CallsFrom:
                return createIncomingHierarchy(targetUris, resource);

            case CallsTo:
                return createOutgoingHierarchy(targetUris, resource);
            default:
                throw new IllegalArgumentException(
                        "Unknown call hierarchy direction"); //$NON-NLS-1$
            }
        }
        return Collections.emptyList( );
    }

    /**
     * Opens each referencing resource read-only through the language server's workspace manager,
     * so references outside the source's resource set can be read. The calls are gathered in the
     * list captured by the lambda.
     */
    private List<CallHierarchyCall> createIncomingHierarchy(
            BslTargetUriSet targetUris, Resource resource)
    {
        List<CallHierarchyCall> callHierarchyCalls = new ArrayList<>( );
        IReferenceFinder.IResourceAccess resourceAccess = new WorkspaceResourceAccess(
                ideSupportManager.getLanguageServer( )
                        .getWorkspaceManager( ));
        Collection<URI> references = referenceIndex.findReferences(targetUris);
        // Only the first URI in the set's iteration order is used as the definition. If it is not
        // a file URI, no reference is visited and the list stays empty.
        URI targetUri = targetUris.asSet( ).iterator( ).next( );
        if (targetUri.isFile( ))
        {
            // The definition is loaded in the source's resource set, while each reference is
            // loaded in the set that the workspace access provides.
            EObject definition = resource.getResourceSet( )
                    .getEObject(targetUri, true);
            for (URI reference : references)
            {
                // Non-file reference URIs are skipped.
                if (reference.isFile( ))
                {
                    resourceAccess.readOnly(reference, resourceSet ->
                    {
                        EObject object = resourceSet.getEObject(reference,
                                true);
                        EcoreUtil2.resolveLazyCrossReferences(
                                object.eResource( ), CancelIndicator.NullImpl);
                        Method parrentMethod = EcoreUtil2
                                .getContainerOfType(object, Method.class);
                        // A reference that no Method contains, such as one in module-level code,
                        // produces no call. The null return is the unused unit-of-work result.
                        if (parrentMethod == null)
                            return null;
                        CallHierarchyCall callHierarchyCall = new CallHierarchyCall( );
                        Range invocationRange = rangeExtractor
                                .getEObjectRange(object);

                        // The call's range is the reference itself. The caller is the enclosing
                        // method and the callee is the definition.
                        callHierarchyCall.setRange(invocationRange);
                        callHierarchyCall
                                .setFrom(createCallHierarchySymbol(parrentMethod));
                        callHierarchyCall
                                .setTo(createCallHierarchySymbol(definition));
                        callHierarchyCalls.add(callHierarchyCall);
                        return null;
                    });

                }
            }
        }
        return callHierarchyCalls;
    }

    /**
     * Non-file URIs and targets that do not resolve to a Method are dropped. Collecting into a set
     * merges duplicate Method objects, so each target method is walked once.
     */
    private List<CallHierarchyCall> createOutgoingHierarchy(
            TargetURIs targetUris, Resource resource)
    {
        List<CallHierarchyCall> callHierarhcyCalls = new ArrayList<>( );

        Set<Method> targetMethodDefinitions = targetUris.asSet( ).stream( )
                .filter(URI::isFile)
                .map(uri -> resource.getResourceSet( ).getEObject(uri, true))
                .filter(Method.class ::isInstance).map(Method.class ::cast)
                .collect(Collectors.toSet( ));

        for (Method method : targetMethodDefinitions)
        {
            CallHierarchyItem invocationContainerSymbol = createCallHierarchySymbol(
                    method);

            // Finds invocations at any depth inside the method body, not only direct children.
            List<Invocation> invocations = EcoreUtil2
                    .getAllContentsOfType(method, Invocation.class);

            for (Invocation invocation : invocations)
            {
                // Only static and dynamic method invocations count as calls; all other Invocation
                // kinds are skipped.
                if (!(invocation instanceof StaticMethodInvocation)
                        && !(invocation instanceof DynamicMethodInvocation))
                    continue;

                CallHierarchyCall callHierarchyCall = new CallHierarchyCall( );
                Range invocationRange = rangeExtractor
                        .getEObjectRange(invocation);
                callHierarchyCall.setRange(invocationRange);
                // When no unique source definition exists, for example for a call resolved only by
                // type, the invocation itself stands as the callee symbol.
                Method methodDefinition = getMethodDefinition(invocation);
                if (methodDefinition != null)
                    callHierarchyCall
                            .setTo(createCallHierarchySymbol(methodDefinition));
                else
                    callHierarchyCall
                            .setTo(createCallHierarchySymbol(invocation));

                callHierarchyCall.setFrom(invocationContainerSymbol);
                callHierarhcyCalls.add(callHierarchyCall);
            }
        }
        return callHierarhcyCalls;
    }

    /**
     * Appends a parameter-type list only when a meta method is known and the object is an
     * Invocation; declarations and other objects get the bare name. For example, name "F" with two
     * parameters whose resolved types print as "A" and "B" gives "F(A, B)", and zero parameters
     * gives "F()". The separator is left out after the last parameter.
     */
    private String generateMethodName(String name, ICompileTimeMetaMethod method, BslModuleContext context, EObject eObject, LangAlias dst)
    {
        StringBuilder nameBuilder = new StringBuilder( );
        nameBuilder.append(name);

        if (method != null && eObject instanceof Invocation)
        {
            nameBuilder.append('(');

            for (int i = 0; i < method.getParametersCount( ); i++)
            {
                nameBuilder.append(typeSerializer.compoundTypeToString(
                        IDEBslSupportUtils.resolveTypes(
                                (Invocation)eObject, method.getParameterTypes(i)),
                                context, dst));
                if (i != method.getParametersCount( ) - 1)
                    nameBuilder.append(", "); //$NON-NLS-1$
            }
            nameBuilder.append(')'); 
        }
        return nameBuilder.toString( );
    }

    /**
     * Returns "" when there is no meta method or it has no return value. An empty return-type list
     * is shown as the unknown type. A declaration's return types are those its binder resolved.
     */
    private String getMethodReturnTypes(BslModuleContext context, ICompileTimeMetaMethod method, EObject eObject, LangAlias dst)
    {
        if (method != null && method.hasReturnValue( ))
        {
            // The leading ": " makes the detail read as a type annotation. If the object is
            // neither an Invocation nor a Method with type info, the result is just ": ".
            StringBuilder returnTypesBuilder = new StringBuilder(": "); //$NON-NLS-1$
            if(method.getReturnTypes().isEmpty()) {
                returnTypesBuilder.append(G5Types.UNKNOWN.inLang(dst));
            }
            else if (eObject instanceof Invocation)
            {
                Collection<? extends IG5Type> resolvedTypes = IDEBslSupportUtils.resolveTypes((Invocation)eObject, method.getReturnTypes());
                returnTypesBuilder.append(
                        typeSerializer.compoundTypeToString(resolvedTypes, context, dst));
            }
            else if (eObject instanceof Method && ((Method)eObject).getTypeInfo( ) != null)
            {
                // A declaration's return types are those its binder resolved.
                returnTypesBuilder.append(typeSerializer.compoundTypeToString(
                        ((Method)eObject).getTypeInfo( ).getTypes( ), context, dst));
            }
            return returnTypesBuilder.toString( );
        }
        return "";
    }

    /**
     * Derives the display name and, where it can be found, the compile-time meta method for a
     * call-hierarchy item. VariableDeclaration, BslObject and BslEnum get a name only, and any
     * other object type leaves both fields null.
     */
    private MethodWithResolvedName getNameAndMetaMethod(EObject targetObject)
    {
        MethodWithResolvedName nameAndMetaMethod = new MethodWithResolvedName( );
        if (targetObject instanceof StaticMethodInvocation)
        {
            StaticMethodInvocation invocation = (StaticMethodInvocation)targetObject;
            nameAndMetaMethod.setMethod(invocation.getMethod( ));
            // For a static invocation, the name comes from its prefix and the meta method from the
            // invocation.
            nameAndMetaMethod.setName(invocation.getPrefix( ).getName( ));
        }
        else if (targetObject instanceof DynamicMethodInvocation)
        {
            DynamicMethodInvocation invocation = (DynamicMethodInvocation)targetObject;
            String name = invocation.getName( ).getName( );
            nameAndMetaMethod.setName(name);

            TypeInfo typeInfo = invocation.getTypeInfo( );
            if (typeInfo != null)
            {
                typeInfo = IDEBslSupportUtils.getEffectiveType(typeInfo);
                // A dynamic invocation gets a meta method only when its effective type is neither
                // the error type nor the unknown type.
                if (!TypeInfo.T_ERROR.equals(typeInfo)
                        && !TypeInfo.T_UNKNOWN.equals(typeInfo))
                {
                    String relativePath = ideSupportManager
                            .getRelativePath(targetObject);
                    ModuleItem moduleItem = EcoreUtil2
                            .getContainerOfType(invocation, ModuleItem.class);

                    // The effective type is reduced to its single type, whose spec selects the
                    // meta object for this module item and path.
                    IG5Type singleType = typeInfo.getSingleType( );
                    ICompileTimeMetaObject metaObject = ideSupportManager
                            .getIdeBslSupport( ).getMetaObject(
                                    singleType.getSpec( ), relativePath,
                                    moduleItem);
                    Collection<? extends ICompileTimeMetaMethod> metaMethod = metaObject
                            .findPermanentMetaMethod(name);
                    // A name that matches zero or several permanent meta methods (overloads)
                    // leaves the method null, so the name is shown without parameters and the
                    // detail stays empty.
                    if (metaMethod.size( ) == 1)
                        nameAndMetaMethod
                                .setMethod(metaMethod.iterator( ).next( ));
                }
            }
        }
        else if (targetObject instanceof Method)
        {
            Method methodDeclaration = (Method)targetObject;
            nameAndMetaMethod.setName(methodDeclaration.getName( ));
            nameAndMetaMethod.setMethod(methodDeclaration.getMethod( ));
        }
        else if (targetObject instanceof VariableDeclaration)
        {
            nameAndMetaMethod.setName(
                    ((VariableDeclaration)targetObject)
                            .getName( ));
        }
        else if (targetObject instanceof BslObject)
        {
            nameAndMetaMethod.setName(((BslObject)targetObject).getName( ));
        }
        else if (targetObject instanceof BslEnum)
        {
            nameAndMetaMethod.setName(((BslEnum)targetObject).getName( ));
        }
        return nameAndMetaMethod;
    }

    /**
     * Every item gets kind Method, even for variables, objects and enums, and its range and
     * selection range are the same.
     */
    private CallHierarchyItem createCallHierarchySymbol(
            EObject targetObject)
    {

        CallHierarchyItem callHierarchySymbol = new CallHierarchyItem( );
        MethodWithResolvedName nameAndMetaMethod = getNameAndMetaMethod(
                targetObject);
        String name = nameAndMetaMethod.getName( );
        ICompileTimeMetaMethod method = nameAndMetaMethod.getMethod( );
        // Resolves the resource's lazy cross references before the module context and type strings
        // are built from it.
        EcoreUtil2.resolveLazyCrossReferences(targetObject.eResource( ),
                CancelIndicator.NullImpl);
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(targetObject,
                ModuleItem.class);
        com.e1c.g5rt.xbsl.language.model.Module module = EcoreUtil2.getContainerOfType(targetObject, com.e1c.g5rt.xbsl.language.model.Module.class);
        BslModuleContext context =
                new BslModuleContext(moduleItem, module, ideSupportManager, false);
        // The language alias configured for the resource's URI selects the language in which type
        // names are written.
        LangAlias langAlias = configurationManager.getLangAlias(targetObject.eResource().getURI());
        callHierarchySymbol.setName(
                generateMethodName(name, method, context, targetObject, langAlias));
        callHierarchySymbol.setDetail(getMethodReturnTypes(context,
                method, targetObject, langAlias));
        callHierarchySymbol.setKind(SymbolKind.Method);
        Range range = rangeExtractor.getEObjectRange(targetObject);
        callHierarchySymbol.setRange(range);
        callHierarchySymbol.setSelectionRange(range);
        callHierarchySymbol.setUri(
                uriExtensions.toUriString(targetObject.eResource( ).getURI( )));

        return callHierarchySymbol;
    }

    /**
     * Returns a definition only when the invocation has exactly one file target URI and it
     * resolves to a Method. In every other case it returns null.
     */
    private Method getMethodDefinition(Invocation invocation)
    {
        BslTargetUriSet targetUris = new BslTargetUriSet();
        targetUriCollector.add(invocation, targetUris);
        // The platform URI that the collector adds beside the file URIs names no object.
        List<URI> fileUris = targetUris.asSet( ).stream( ).filter(URI::isFile)
                .collect(Collectors.toList( ));
        if (fileUris.size( ) == 1)
        {
            EObject definitionObject = invocation.eResource( )
                    .getResourceSet( ).getEObject(fileUris.get(0), true);
            if (definitionObject instanceof Method)
                return (Method)definitionObject;
        }
        return null;
    }

    /**
     * Mutable pair of display name and meta method filled by getNameAndMetaMethod; either field
     * may stay null.
     */
    private static class MethodWithResolvedName
    {
        private String name;
        private ICompileTimeMetaMethod method;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public ICompileTimeMetaMethod getMethod()
        {
            return method;
        }

        public void setMethod(ICompileTimeMetaMethod method)
        {
            this.method = method;
        }
    }

}
