/*
 * Ranks completion proposals by guessing which types the cursor position expects and raising
 * proposals whose types fit. adjustPriorities inspects the context's current and previous model
 * elements and the current element's container. It collects expected types from declarations,
 * assignments, condition and loop headers, unary operators, return statements and method-call
 * argument positions. It then adds a prefix-match score to every proposal, plus a fixed bonus for
 * each of the proposal's types that fits. Argument types come from the resolved compile-time
 * method, or, for dynamic calls, from meta methods found through the injected IDE support manager.
 * The kind table is built once in the constructor and is only read afterwards.
 */
package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.matcher.SpecialSequenceFinder;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.util.BslModuleHelper;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.EmptyExpression;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.TypeInfo;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/**
 * BSL priority provider
 * <p>
 * The provider is responsible for setting the extra priority to proposals based on the context
 */
@Singleton
public final class BslPriorityProvider implements IPriorityProvider {

    /**
     * Added once for every proposal type that can be assigned to the expected types, so a proposal
     * with two fitting types gains 2000.
     */
    private static final int TYPE_EXTRA_PRIORITY = 1000;
    /**
     * Flat bonus added by adjustPriorityForLocalEntity, the same size as a single type match.
     */
    private static final int LOCAL_OBJECTS_EXTRA_PRIORITY = 1000;

    /**
     * Kind name to base priority; getKindPriority returns 0 for kinds not in this map.
     */
    private final Map<String, Integer> priorities;
    /**
     * Used here only to look up meta methods for dynamic calls.
     */
    private final IIdeSupportManager ideSupportManager;

    @Inject
    public BslPriorityProvider(IIdeSupportManager ideSupportManager) {
        this.ideSupportManager = ideSupportManager;
        this.priorities = initPriorities();
    }

    @Override
    public void adjustPriorities(ContentAssistContext context, Collection<BslProposalDescriptor> proposals) {
        // Expected types gathered by the checks below; the checks are independent and append
        // freely, so the list may hold duplicates.
        List<IG5Type> types = new ArrayList<>();
        EObject currentModel = context.getCurrentModel();
        EObject previousModel = context.getPreviousModel();
        // Normalized against the previous model first, so every later instanceof and container
        // check sees the adjusted element.
        currentModel = BslModuleHelper.excludeNullStatements(currentModel, previousModel);
        // A parameter list is never the element of interest; step up to the call that owns it, and
        // do the same for the container so container checks see the call rather than its argument
        // list.
        if (currentModel instanceof ParamsContainer) {
            currentModel = currentModel.eContainer();
        }
        EObject currentModelContainer = currentModel.eContainer();
        if (currentModelContainer instanceof ParamsContainer) {
            currentModelContainer = currentModelContainer.eContainer();
        }

        // At method level the previous element is used instead; the container was computed before
        // this swap, so it still belongs to the element found before.
        if (currentModel instanceof Method && !(previousModel instanceof Method)) {
            currentModel = previousModel;
        }
        // A nameless access is an incomplete expression: under a unary expression, an error or
        // unknown type suggests Boolean, otherwise the access's own type info is used.
        if (currentModel instanceof DynamicVariableAccess && ((DynamicVariableAccess) currentModel).getName() == null) {
            DynamicVariableAccess access = (DynamicVariableAccess) currentModel;
            if ((TypeInfo.T_ERROR.equals(access.getTypeInfo()) || TypeInfo.T_UNKNOWN.equals(access.getTypeInfo()))
                    && currentModelContainer instanceof UnaryExpression) {
                addType(types, BooleanG5Type.INSTANCE);
            } else {
                addTypeInfo(types, access.getTypeInfo());
            }
        }

        if (currentModel instanceof DeclareVariableStatement) {
            DeclareVariableStatement dvs = (DeclareVariableStatement) currentModel;
            addTypeInfo(types, dvs.getTypeInfo());
        } else if (currentModel instanceof DynamicFeature) {
            // A feature nested at any depth inside a declaration expects the declared type; only
            // without such a declaration are the container-based cases below tried.
            DeclareVariableStatement dvs = EcoreUtil2.getContainerOfType(currentModel, DeclareVariableStatement.class);
            if (dvs != null) {
                addTypeInfo(types, dvs.getTypeInfo());
            } else if (currentModelContainer instanceof Conditional
                    || currentModelContainer instanceof WhileStatement) {
                // Condition and while headers expect Boolean, For-to headers a number, and
                // For-each sources a raw iterable or a string.
                addType(types, BooleanG5Type.INSTANCE);
            } else if (currentModelContainer instanceof ForToStatement) {
                addType(types, NumberG5Type.INSTANCE);
            } else if (currentModelContainer instanceof ForEachStatement) {
                addType(types, IG5Type.makeRaw(IterableG5Type.INSTANCE));
                addType(types, StringG5Type.INSTANCE);
            } else if (currentModelContainer instanceof StaticMethodInvocation) {
                StaticMethodInvocation staticMethod = (StaticMethodInvocation) currentModelContainer;
                // indexOf gives -1 when the current element is not itself in the argument list,
                // and then nothing is added.
                int parameterIndex = staticMethod.getParams().getParams().indexOf(currentModel);
                if (parameterIndex > -1) {
                    ICompileTimeMetaMethod method = staticMethod.getMethod();
                    // The count check keeps getParameterTypes within the method's declared
                    // parameters; for example, index 2 of a two-parameter method is skipped.
                    if (method != null && method.getParametersCount() > parameterIndex) {
                        types.addAll(IDEBslSupportUtils.resolveTypes(staticMethod,
                                method.getParameterTypes(parameterIndex)));
                    }
                }
            } else if (currentModel instanceof DynamicMethodInvocation) {
                DynamicMethodInvocation dynamicMethod = (DynamicMethodInvocation) currentModel;
                // The current element is the dynamic call itself, so the argument is located
                // through the previous element.
                int parameterIndex = dynamicMethod.getParams().getParams().indexOf(previousModel);
                boolean lastParameterIsEmpty = lastParameterIsEmpty(dynamicMethod.getParams().getParams());
                INode methodNode = NodeModelUtils.getNode(dynamicMethod);
                // If that fails, fall back to offsets when the cursor is past the call's start and
                // either within its end or after a trailing empty argument.
                if (parameterIndex < 0 && context.getOffset() > methodNode.getOffset()
                        && (context.getOffset() <= methodNode.getEndOffset() || lastParameterIsEmpty)) {
                    parameterIndex = getIndexByOffset(dynamicMethod.getParams().getParams(),
                            previousModel, context.getOffset());
                }
                if (parameterIndex > -1) {
                    // Every candidate overload whose parameter count covers the index adds its
                    // types for that position.
                    Collection<? extends ICompileTimeMetaMethod> methods = getG5MethodFromDynamicMethod(dynamicMethod);
                    for (ICompileTimeMetaMethod method : methods) {
                        if (method.getParametersCount() > parameterIndex && dynamicMethod.getMethod() != null) {
                            types.addAll(IDEBslSupportUtils.resolveTypes(dynamicMethod,
                                    method.getParameterTypes(parameterIndex)));
                        }
                    }
                } else if (dynamicMethod.eContainer() instanceof StaticMethodInvocation) {
                    StaticMethodInvocation parentStaticMethod = (StaticMethodInvocation) dynamicMethod.eContainer();
                    parameterIndex = parentStaticMethod.getParams().getParams().indexOf(previousModel);
                    if (parameterIndex > -1) {
                        ICompileTimeMetaMethod method = parentStaticMethod.getMethod();
                        if (method != null && method.getParametersCount() > parameterIndex) {
                            types.addAll(IDEBslSupportUtils.resolveTypes(dynamicMethod,
                                    method.getParameterTypes(parameterIndex)));
                        }
                    }
                }
            } else if (currentModelContainer instanceof DynamicMethodInvocation) {
                DynamicMethodInvocation invocation = (DynamicMethodInvocation) currentModelContainer;
                // The current element is a direct argument of a dynamic call; its position selects
                // the parameter types of each overload.
                int parameterIndex = invocation.getParams().getParams().indexOf(currentModel);
                if (parameterIndex > -1) {
                    Collection<? extends ICompileTimeMetaMethod> methods = getG5MethodFromDynamicMethod(invocation);
                    for (ICompileTimeMetaMethod method : methods) {
                        if (method.getParametersCount() > parameterIndex) {
                            types.addAll(IDEBslSupportUtils.resolveTypes(invocation,
                                    method.getParameterTypes(parameterIndex)));
                        }
                    }
                }
            } else if (currentModelContainer instanceof AssignExpression) {
                // On the right side of an assignment, the left side's type is expected.
                AssignExpression statement = (AssignExpression) currentModelContainer;
                Expression leftExpression = statement.getLeft();
                if (leftExpression != null) {
                    addTypeInfo(types, leftExpression.getTypeInfo());
                }
            }
        }
        if (currentModel instanceof DynamicMethodInvocation) {
            // A dynamic call anywhere inside a declaration also expects the declared type, in
            // addition to any argument types found above.
            DeclareVariableStatement dvs = EcoreUtil2.getContainerOfType(currentModel, DeclareVariableStatement.class);
            if (dvs != null) {
                addTypeInfo(types, dvs.getTypeInfo());
            }
        }
        if (currentModel instanceof AssignExpression) {
            AssignExpression statement = (AssignExpression) currentModel;
            Expression leftExpression = statement.getLeft();
            if (leftExpression != null) {
                addTypeInfo(types, leftExpression.getTypeInfo());
            }
        }
        if (currentModel instanceof Conditional) {
            types.add(BooleanG5Type.INSTANCE);
        }
        // Precedence makes this A || (B && C): the For-to statement itself or its body statements.
        if (currentModel instanceof ForToStatement
                || currentModel instanceof LoopBodyStatements && currentModel.eContainer() instanceof ForToStatement) {
            types.add(NumberG5Type.INSTANCE);
        }
        if (currentModel instanceof ForEachStatement
                || currentModel instanceof LoopBodyStatements
                && currentModel.eContainer() instanceof ForEachStatement) {
            types.add(IG5Type.makeRaw(IterableG5Type.INSTANCE));
            types.add(StringG5Type.INSTANCE);
        }
        if (currentModel instanceof UnaryExpression) {
            UnaryOperation operation = ((UnaryExpression) currentModel).getOperation();
            // NOT expects Boolean; any other unary operator is treated as numeric.
            if (operation == UnaryOperation.NOT) {
                types.add(BooleanG5Type.INSTANCE);
            } else {
                types.add(NumberG5Type.INSTANCE);
            }
        }
        if (currentModel instanceof StaticMethodInvocation) {
            StaticMethodInvocation staticMethod = (StaticMethodInvocation) currentModel;
            // Same argument search as for dynamic calls: by the previous element first, then by
            // cursor offset.
            int parameterIndex = staticMethod.getParams().getParams().indexOf(previousModel);
            boolean lastParameterIsEmpty = lastParameterIsEmpty(staticMethod.getParams().getParams());
            INode methodNode = NodeModelUtils.getNode(staticMethod);
            if (parameterIndex < 0 && context.getOffset() > methodNode.getOffset()
                    && (context.getOffset() <= methodNode.getEndOffset() || lastParameterIsEmpty)) {
                parameterIndex = getIndexByOffset(staticMethod.getParams().getParams(),
                        previousModel, context.getOffset());
            }
            if (parameterIndex > -1) {
                ICompileTimeMetaMethod method = staticMethod.getMethod();
                if (method != null && method.getParametersCount() > parameterIndex) {
                    types.addAll(IDEBslSupportUtils.resolveTypes(staticMethod,
                            method.getParameterTypes(parameterIndex)));
                }
            } else {
                // unfortunately there is no indication that the static method call is in the dynamic access,
                // so add another layer of support
                if (currentModelContainer instanceof DynamicVariableAccess
                        && ((DynamicVariableAccess) currentModelContainer).getName() == null) {
                    // The nameless access becomes the previous element, so the indexOf below finds
                    // it among the enclosing call's arguments.
                    previousModel = currentModelContainer;
                    currentModelContainer = currentModelContainer.eContainer();
                    if (currentModelContainer instanceof ParamsContainer) {
                        currentModelContainer = currentModelContainer.eContainer();
                    }
                }
                if (currentModelContainer instanceof StaticMethodInvocation) {
                    StaticMethodInvocation parentStaticMethod = (StaticMethodInvocation) currentModelContainer;
                    parameterIndex = parentStaticMethod.getParams().getParams().indexOf(previousModel);
                    if (parameterIndex > -1) {
                        ICompileTimeMetaMethod method = parentStaticMethod.getMethod();
                        if (method != null && method.getParametersCount() > parameterIndex) {
                            types.addAll(IDEBslSupportUtils.resolveTypes(parentStaticMethod,
                                    method.getParameterTypes(parameterIndex)));
                        }
                    }
                }
                if (currentModelContainer instanceof DeclareVariableStatement) {
                    DeclareVariableStatement statement = (DeclareVariableStatement) currentModelContainer;
                    addTypeInfo(types, statement.getTypeInfo());
                }
                if (currentModelContainer instanceof AssignExpression) {
                    AssignExpression statement = (AssignExpression) currentModelContainer;
                    Expression leftExpression = statement.getLeft();
                    if (leftExpression != null) {
                        addTypeInfo(types, leftExpression.getTypeInfo());
                    }
                }
                if (currentModelContainer instanceof Conditional) {
                    types.add(BooleanG5Type.INSTANCE);
                }
                if (currentModelContainer instanceof ForToStatement) {
                    types.add(NumberG5Type.INSTANCE);
                }
                if (currentModelContainer instanceof ForEachStatement) {
                    types.add(IG5Type.makeRaw(IterableG5Type.INSTANCE));
                    types.add(StringG5Type.INSTANCE);
                }
                // A static call inside a return statement expects the return type of the enclosing
                // method.
                if (currentModelContainer instanceof ReturnStatement) {
                    Method function = EcoreUtil2.getContainerOfType(currentModel, Method.class);
                    if (function != null) {
                        addTypeInfo(types, function.getTypeInfo());
                    }
                }
            }
        }
        if (currentModel instanceof WhileStatement
                || currentModel instanceof LoopBodyStatements
                && currentModel.eContainer() instanceof WhileStatement) {
            types.add(BooleanG5Type.INSTANCE);
        }
        // getContainerOfType also checks the element itself, so a Method current element is found
        // directly.
        if (currentModel instanceof ReturnStatement || previousModel instanceof ReturnStatement) {
            Method function = EcoreUtil2.getContainerOfType(currentModel, Method.class);
            if (function != null) {
                addTypeInfo(types, function.getTypeInfo());
            }
        }
        // Scores add to the existing extra priority rather than replacing it, so earlier bonuses
        // such as the local-entity bonus are kept.
        for (BslProposalDescriptor proposal : proposals) {
            proposal.setExtraPriority(proposal.getExtraPriority()
                    + getEntrySequencePriority(context.getPrefix(), proposal.getProposal()));
            for (IG5Type type : proposal.getTypes()) {
                // Each fitting type adds its own bonus; if one of a proposal's two types fits and
                // the other does not, it gains 1000.
                if (type.canBeAssignedTo(types)) {
                    proposal.setExtraPriority(proposal.getExtraPriority() + TYPE_EXTRA_PRIORITY);
                }
            }
        }
    }

    @Override
    public void adjustPriorityForLocalEntity(BslProposalDescriptor localProposal) {
        // Additive, so calling this twice on the same proposal gives 2000.
        localProposal.setExtraPriority(localProposal.getExtraPriority() + LOCAL_OBJECTS_EXTRA_PRIORITY);
    }

    @Override
    public int getKindPriority(String kind) {
        // Unknown kinds get 0, below KEYWORD's 100.
        return priorities.getOrDefault(kind, 0);
    }

    /**
     * Walks the arguments in order until the first one whose node ends past the offset. An empty
     * argument gives its own index; a filled one gives the index before it. With [x, y] and the
     * cursor inside y, x is passed (index 1) and y gives 0. With a filled first argument this
     * yields -1. The previousModel parameter is not read.
     */
    private int getIndexByOffset(List<NamedParam> parameters, EObject previousModel, int offset) {
        int parameterIndex = 0;
        for (NamedParam expression : parameters) {
            ICompositeNode node = NodeModelUtils.getNode(expression.getValue());
            // A null node is counted as passed, like an argument that ends at or before the
            // offset.
            if (node != null && node.getEndOffset() > offset) {
                if (expression.getValue() instanceof EmptyExpression) {
                    return parameterIndex;
                }
                return parameterIndex - 1;
            }
            parameterIndex++;
        }
        // If every argument was passed, the result is the list size. When the last argument is
        // empty, it becomes that argument's index instead, so three arguments ending in an empty
        // one give 2. An empty list stays 0.
        if (parameterIndex != 0 && parameterIndex >= parameters.size()) {
            NamedParam expression = parameters.get(parameters.size() - 1);
            if (expression.getValue() instanceof EmptyExpression) {
                parameterIndex = parameters.size() - 1;
            }
        }
        return parameterIndex;
    }

    /**
     * Returns the permanent meta methods with the call's name from the first of the source's types
     * that has a meta object; later types are not tried. It returns an empty list when there is no
     * type info, no enclosing ModuleItem or no meta object.
     */
    private Collection<? extends ICompileTimeMetaMethod> getG5MethodFromDynamicMethod(
            DynamicMethodInvocation invocation) {
        String name = invocation.getName().getName();
        TypeInfo typeInfo = invocation.getSource().getTypeInfo();
        if (typeInfo != null) {
            ModuleItem moduleItem = EcoreUtil2.getContainerOfType(invocation, ModuleItem.class);
            if (moduleItem != null) {
                com.e1c.g5rt.xbsl.language.model.Module module = moduleItem.getModule();
                // The module's relative path and the ModuleItem are passed with each type spec to
                // find the meta object.
                String relativePath = ideSupportManager.getRelativePath(module);
                for (IG5Type type : typeInfo.getTypes()) {
                    ICompileTimeMetaObject metaObject = ideSupportManager.getIdeBslSupport()
                            .getMetaObject(type.getSpec(), relativePath, moduleItem);
                    if (metaObject != null) {
                        return metaObject.findPermanentMetaMethod(name);
                    }
                }
            }
        }
        return Collections.emptyList();
    }

    /**
     * Accepts a null TypeInfo or a null type set and then adds nothing.
     */
    private void addTypeInfo(Collection<IG5Type> types, TypeInfo typeInfo) {
        if (typeInfo != null) {
            Set<IG5Type> typeSet = typeInfo.getTypes();
            if (typeSet != null) {
                types.addAll(typeSet);
            }
        }
    }

    private void addType(Collection<IG5Type> types, IG5Type type) {
        if (type != null) {
            types.add(type);
        }
    }

    /**
     * False for an empty list; true when the call ends with an empty argument, as after a trailing
     * comma.
     */
    private boolean lastParameterIsEmpty(List<NamedParam> parameters) {
        if (!parameters.isEmpty()) {
            return parameters.get(parameters.size() - 1).getValue() instanceof EmptyExpression;
        }
        return false;
    }

    private Map<String, Integer> initPriorities() {
        Map<String, Integer> initialPriorities = new HashMap<>();
        // Fixed steps of 100, from CLASS at 900 down to KEYWORD at 100.
        initialPriorities.put("CLASS", 900);
        initialPriorities.put("CONSTRUCTOR", 800);
        initialPriorities.put("VARIABLE", 700);
        initialPriorities.put("FIELD", 600);
        initialPriorities.put("METHOD", 500);
        initialPriorities.put("FUNCTION", 400);
        initialPriorities.put("ENUM", 300);
        initialPriorities.put("SNIPPET", 200);
        initialPriorities.put("KEYWORD", 100);
        return initialPriorities;
    }

    private int getEntrySequencePriority(String prefix, String proposal) {
        // Scores how the typed prefix matches the proposal text, using the finder's best sequence;
        // this is added before any type bonus.
        return new SpecialSequenceFinder(prefix, proposal).getBestSequencePriority();
    }
}
