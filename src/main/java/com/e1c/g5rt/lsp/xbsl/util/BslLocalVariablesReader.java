/*
 * Collects the parameters and local, loop, catch and lambda variables visible at a content-assist
 * position in an XBSL syntax tree, and turns them into proposal descriptors. getLocalVariables
 * picks a start node and fills one set of compile-time meta properties through processBlock,
 * doGetVariables and readAllVariables. It then builds a BslModuleContext for the enclosing module
 * item and maps each property to a descriptor of kind VARIABLE. The cursor offset from the context
 * decides which declarations count as already made.
 */
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.xbsl.proposals.BslProposalDescriptor;
import com.e1c.g5rt.lsp.xbsl.proposals.ICompileTimeMetaObjectReader;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.Block;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;

/** Реализация {@link IBslLocalVariablesReader}. */
@Singleton
public final class BslLocalVariablesReader implements IBslLocalVariablesReader {

    private final ICompileTimeMetaObjectReader metaObjectReader;
    private final IIdeSupportManager ideSupportManager;

    /**
     * The class is a singleton with only final injected collaborators, so all gathering state
     * lives in the set created for each call.
     */
    @Inject
    public BslLocalVariablesReader(ICompileTimeMetaObjectReader metaObjectReader,
        IIdeSupportManager ideSupportManager) {
        this.metaObjectReader = metaObjectReader;
        this.ideSupportManager = ideSupportManager;
    }

    /**
     * Properties go into a set, so equal properties reached by more than one path are kept once.
     */
    @Override
    public List<BslProposalDescriptor> getLocalVariables(EObject eObject, ContentAssistContext context,
        LangAlias langAlias) {
        EObject currentObject = eObject;
        Set<ICompileTimeMetaProperty> list = new HashSet<>();
        // When the cursor is in a loop body, the walk starts from the body's last statement so
        // that declarations inside the body are seen; an empty body stays as the start node.
        if (currentObject instanceof LoopBodyStatements) {
            LoopBodyStatements loopStatements = (LoopBodyStatements) currentObject;
            if (!loopStatements.getStatements().isEmpty()) {
                currentObject = loopStatements.getStatements().get(loopStatements.getStatements().size() - 1);
            }
        }
        // For a try statement, the section is chosen by the cursor offset, so only the catch
        // variable of the catch section holding the cursor is added.
        Statement closestStatement = AstUtil.getContainerStatement(currentObject);
        if (closestStatement instanceof TryStatement) {
            processBlock(findTryStatementBlock((TryStatement) closestStatement, context.getOffset()), list);
        }
        if (currentObject instanceof Block) {
            processBlock(currentObject, list);
        }
        doGetVariables(currentObject, list, context.getOffset());
        // When the start node is the method itself, its top-level declare statements are read
        // directly, up to the cursor offset.
        if (currentObject instanceof Method) {
            readAllVariables((Method) currentObject, context, list);
        }
        // usePrivate is true, so proposals are resolved in the IDE support's local namespace
        // context rather than the module context.
        ModuleItem moduleItem = EcoreUtil2.getContainerOfType(currentObject, ModuleItem.class);
        BslModuleContext moduleContext = new BslModuleContext(moduleItem, moduleItem.getModule(), ideSupportManager,
                true);
        return IDEBslSupportUtils.getProposalsMeta(list,
                moduleContext.getModuleInfo(), moduleContext.getNamespaceContext(), langAlias).entrySet().stream()
                .map(entry -> metaObjectReader.readMetaProperty(entry.getKey(),
                        entry.getValue(), null,
                        moduleContext, ITypesResolver.getUserTypesResolver(), langAlias, "VARIABLE")) //$NON-NLS-1$
                .collect(Collectors.toList());
    }

    /**
     * Идем от базового объекта рекурсивно вверх до корня и в каждом Statement вытаскиваем переменную из
     * VariableDeclaration
     *
     * @param eObject базовый объект с которого начинается поиск
     * @param list список найденных переменных
     * @param currentOffset смещение, до которого учитываются объявления переменных
     */
    private void doGetVariables(EObject eObject, Collection<ICompileTimeMetaProperty> list, int currentOffset) {
        // A node with no containing statement ends the climb; if it is a block, the variables its
        // owner introduces are still added.
        Statement currentStatement = AstUtil.getContainerStatement(eObject);
        if (currentStatement == null) {
            if (eObject instanceof Block) {
                processBlock(eObject, list);
            }
            return;
        }
        // getContainerOfType checks the node itself first, so a statement that is also a block is
        // found as its own block.
        Block block = EcoreUtil2.getContainerOfType(currentStatement, Block.class);
        // In that case the block's own variables are added, and scanning moves to the enclosing
        // block, where its sibling declarations live.
        if (currentStatement == block) {
            processBlock(block, list);
            block = EcoreUtil2.getContainerOfType(currentStatement.eContainer(), Block.class);
        }
        if (currentStatement instanceof ForStatement) {
            processBlock(currentStatement, list);
        }
        // Catch and try sections and lambdas add their catch variable or parameters through
        // processBlock.
        if ((block instanceof CatchSection || block instanceof TrySection || block instanceof Lambda)) {
            processBlock(block, list);
        }
        // Only statements that end strictly before the cursor count: with the cursor at 50, a
        // declaration ending at 40 is added, and one ending at 50 stops the scan along with
        // everything after it.
        for (Statement statement : block.getStatements()) {
            if (currentOffset <= NodeModelUtils.getNode(statement).getEndOffset()) {
                break;
            }
            if (statement instanceof VariableDeclaration
                && ((VariableDeclaration) statement).getName() != null) {
                ICompileTimeMetaProperty property = ((VariableDeclaration) statement).getProperty();
                if (property != null) {
                    list.add(property);
                }
            }
        }
        // Recursing with the block as the new start scans the next outer block with the same
        // offset.
        doGetVariables(block, list, currentOffset);
    }

    /**
     * Adds the variables a block's owner introduces rather than those in its statements: a for
     * loop's variable, method or lambda parameters, or a catch variable. A try section is first
     * replaced by its container. Only the for-loop branch skips a null property.
     */
    private void processBlock(EObject block, Collection<ICompileTimeMetaProperty> list) {
        EObject currentBlock = block;
        if (currentBlock instanceof TrySection) {
            currentBlock = currentBlock.eContainer();
        }
        if (currentBlock instanceof ForStatement) {
            ForStatement fes = (ForStatement) currentBlock;
            VariableDeclaration variableDeclaration = fes.getVariableDeclaration();
            if (variableDeclaration.getProperty() != null) {
                list.add(variableDeclaration.getProperty());
            }
        }
        if (currentBlock instanceof Method) {
            ((Method) currentBlock).getParameters().forEach(argument -> list.add(argument.getProperty()));
        }
        if (currentBlock instanceof CatchSection) {
            list.add(((CatchSection) currentBlock).getVariable().getProperty());
        }
        if (currentBlock instanceof Lambda) {
            ((Lambda) currentBlock).getParameters().forEach(argument -> list.add(argument.getProperty()));
        }
    }

    /**
     * Unlike doGetVariables, this stops at the first statement that starts after the cursor, so
     * with the cursor at 30 a declare statement starting at 30 is added even if it ends later.
     */
    private void readAllVariables(Method method, ContentAssistContext context, Collection<ICompileTimeMetaProperty> list) {
        final int offset = context.getOffset();
        for (Statement statement : method.getStatements()) {
            if (offset < NodeModelUtils.getNode(statement).getOffset()) {
                return;
            }
            if (statement instanceof DeclareVariableStatement) {
                DeclareVariableStatement variableStatement = (DeclareVariableStatement) statement;
                list.add(variableStatement.getProperty());
            }
        }
    }

    /**
     * Returns the try, catch or finally block whose node strictly contains the offset, or else the
     * last block in that order. For a try section spanning 10 to 40, offsets 10 and 40 do not
     * match it; if nothing else matches, the finally block is returned, else the last catch
     * section, else the try section.
     */
    private Block findTryStatementBlock(TryStatement tryStatement, int offset) {
        List<Block> blocks = new ArrayList<>();
        blocks.add(tryStatement.getTrySection());
        blocks.addAll(tryStatement.getCatchSections());
        if (tryStatement.getFinallySection() != null) {
            blocks.add(tryStatement.getFinallySection());
        }
        for (Block block : blocks) {
            ICompositeNode blockNode = NodeModelUtils.getNode(block);
            if (offset > blockNode.getOffset() && offset < blockNode.getEndOffset()) {
                return block;
            }
        }
        return blocks.get(blocks.size() - 1);
    }
}
