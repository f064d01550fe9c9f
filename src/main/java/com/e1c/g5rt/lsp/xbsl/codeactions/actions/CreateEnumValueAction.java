/*
 * Offers a quick fix for the UNKNOWN_ENUM_ITEM diagnostic that appends the missing value to an
 * enumeration declared in the same module. The trigger is a feature name accessed on an expression
 * whose inferred type is exactly one G5EnumType. The module's enums are searched for the one with
 * that type, and the value is added after its last item. If the enumeration has no items, the
 * value goes after its name instead. Any failed check along this path returns null.
 */
package com.e1c.g5rt.lsp.xbsl.codeactions.actions;

import com.e1c.g5rt.lsp.commons.g5.codeactions.CodeActionContext;
import com.e1c.g5rt.lsp.commons.g5.codeactions.ISingleCodeActionCreator;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.managers.RangeExtractor;
import com.e1c.g5rt.lsp.xbsl.codeactions.BslCodeActionHelper;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.EList;
import org.eclipse.lsp4j.CodeAction;
import org.eclipse.lsp4j.CodeActionKind;
import org.eclipse.lsp4j.Diagnostic;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.nodemodel.INode;
import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Добавляет значение по списку перечисления если такое возможно.
 */
@Singleton
public final class CreateEnumValueAction extends AbstractBslCodeActionCreator implements ISingleCodeActionCreator {

    /**
     * Provides the diagnostic lookup, the indentation string and quick-fix construction.
     */
    private final BslCodeActionHelper helper;
    private final RangeExtractor rangeExtractor;

    @Inject
    public CreateEnumValueAction(
            IIdeSupportManager ideSupportManager,
            BslCodeActionHelper helper,
            RangeExtractor rangeExtractor
    ) {
        super(ideSupportManager);
        this.helper = helper;
        this.rangeExtractor = rangeExtractor;
    }

    @Override
    public String getProducedActionKind() {
        return CodeActionKind.QuickFix;
    }

    @Override
    public CodeAction createCodeAction(CodeActionContext context) {
        var currentDiagnostic = helper.getCurrentDiagnostic(context, DiagnosticCode.UNKNOWN_ENUM_ITEM);
        if (currentDiagnostic == null) {
            return null;
        }

        var model = context.getCurrentModel();
        // Only a member name written after a dot-style access qualifies. The DynamicVariableAccess
        // container holds the type of the expression being accessed.
        if (model instanceof FeatureName && model.eContainer() instanceof DynamicVariableAccess) {
            return createCodeAction((FeatureName) model, context, currentDiagnostic);
        }
        return null;
    }

    private CodeAction createCodeAction(FeatureName featureName, CodeActionContext context, Diagnostic diagnostic) {
        var valueName = featureName.getName();
        var dynamicVariableAccess = (DynamicVariableAccess) featureName.eContainer();

        // Without type info the target enum cannot be identified.
        if (dynamicVariableAccess.getTypeInfo() == null) {
            return null;
        }

        var enumType = getSingleG5EnumType(dynamicVariableAccess.getTypeInfo().getTypes());
        if (enumType != null) {
            return createEnumValueCodeAction(enumType, valueName, context, diagnostic);
        }
        return null;
    }

    /**
     * Returns the type only when the set holds exactly one element and it is an enum type. A null
     * set, an empty set, or a union such as two enums all yield null, because the target enum
     * would be ambiguous.
     */
    private G5EnumType getSingleG5EnumType(Set<IG5Type> types) {
        if (types == null || types.size() != 1) {
            return null;
        }

        var type = types.iterator().next();
        if (type instanceof G5EnumType) {
            return (G5EnumType) type;
        }

        return null;
    }

    private CodeAction createEnumValueCodeAction(G5EnumType g5EnumType, String valueName, CodeActionContext context,
            Diagnostic diagnostic) {
        var model = context.getCurrentModel();
        // Only enums declared in the current module are candidates. An enum type defined elsewhere
        // finds no match and yields null.
        var xbslModule = EcoreUtil2.getContainerOfType(model, com.e1c.g5rt.xbsl.language.model.Module.class);
        var enums = xbslModule.getEnums();

        for (var bslEnum : enums) {
            // The first enum whose type equals the accessed type receives the new item. Its name
            // appears in the action title.
            if (g5EnumType.equals(bslEnum.getType())) {
                String title = IMessages.INSTANCE.create_enum_item(valueName, bslEnum.getName());
                var textEdit = createTextEdit(bslEnum, context, valueName);
                return helper.createQuickFix(title, textEdit, diagnostic, helper.getContextUri(context), false);
            }
        }

        return null;
    }

    /**
     * The leading comma is added only when items already exist. For example, enum items A and B
     * with value C produce "," + newline + tab + "C", placed at the end of B. An empty enum gets
     * just newline + tab + "C".
     */
    private TextEdit createTextEdit(BslEnum bslEnum, CodeActionContext context, String valueName) {
        var doesEnumBodyExist = !bslEnum.getItems().isEmpty();
        var text = (doesEnumBodyExist ? "," : "") + System.lineSeparator()
                + helper.getTab(context) + valueName;
        var range = doesEnumBodyExist ? lastEnumItemPosition(bslEnum) : enumBodyPosition(bslEnum);
        return new TextEdit(range, text);
    }

    private Range enumBodyPosition(BslEnum bslEnum) {
        // Finds the node of the enum's name. Its end becomes the insertion point, so the first
        // item goes right after the name.
        var textRegions = NodeModelUtils.findNodesForFeature(bslEnum, ModelPackage.Literals.BSL_TYPE__NAME);
        final INode node = textRegions.get(0);
        final int endOffset = node.getOffset() + node.getLength();
        final LineAndColumn lineAndColumn = NodeModelUtils.getLineAndColumn(node, endOffset);
        // Xtext's LineAndColumn is 1-based while the LSP Position is 0-based, so both coordinates
        // are reduced by one.
        var position = new Position(lineAndColumn.getLine() - 1, lineAndColumn.getColumn() - 1);
        return new Range(position, position);
    }

    /**
     * Called only when the item list is non-empty, so size() - 1 is a valid index.
     */
    private Range lastEnumItemPosition(BslEnum bslEnum) {
        final EList<EnumItem> items = bslEnum.getItems();
        final EnumItem lastItem = items.get(items.size() - 1);
        return rangeExtractor.getEObjectEndRange(lastItem);
    }

}
