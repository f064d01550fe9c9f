/*
 * Declares, at compile time, what scripts may call on an HTML node: five methods and six read-only
 * properties, each with an English name, a Cyrillic name and a number. The numbers passed to meth
 * and prop are the keys that HtmlNodeRtMetaObject switches on at run time, so a number here must
 * keep matching its case there. The private constructor fills both immutable lists once, and the
 * shared INSTANCE hands them out through the two getters. Optional parameters and nullable
 * properties are declared with typeSetUndef and default to MetaUtilsCt.UNDEF.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlDocumentG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlNodeG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlWritingSettingsG5Type;
import com.e1c.g5rt.appliedobjects.htmldoc.common.TraverseStepResultG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlNodeCtMetaObject extends CompileMetaObjectBase
  {
    /**
     * The type every method and property below is registered under, and the value owner() reports;
     * it must be initialised before INSTANCE, which it is because it is declared first.
     */
    public final static G5TypeSpec OWNER = HtmlNodeG5Type.INSTANCE;

    /**
     * Number 1 is dispatched to insertNodeCopiesAfterCurrent at run time; the single Nodes
     * parameter accepts either one node or an iterable of nodes.
     */
    public final static ITypeCtMetaMethod INSERTNODECOPIESAFTERCURRENT_METH =
      CtMetaMethodBuilder.meth(OWNER, "InsertNodeCopiesAfterCurrent", "ВставитьКопииУзловПослеТекущего",
                               1)
        .params(1)
        .p("Nodes", "Узлы", G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE, IterableG5Type.of(G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE))))
        .build();

    /**
     * Same single-node-or-iterable parameter as the After variant, but number 2, which the runtime
     * routes to insertNodeCopiesBeforeCurrent.
     */
    public final static ITypeCtMetaMethod INSERTNODECOPIESBEFORECURRENT_METH =
      CtMetaMethodBuilder.meth(OWNER, "InsertNodeCopiesBeforeCurrent", "ВставитьКопииУзловДоТекущего",
                               2)
        .params(1)
        .p("Nodes", "Узлы", G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE, IterableG5Type.of(G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE))))
        .build();

    /**
     * Static fields initialise in textual order, so OWNER and both method constants already hold
     * values when this constructor runs; moved above them, the builders would see nulls and
     * ImmutableList would reject them with a NullPointerException.
     */
    public final static HtmlNodeCtMetaObject INSTANCE = new HtmlNodeCtMetaObject();

    /**
     * Private so that INSTANCE is the only holder of the lists; both lists are built exactly once,
     * during class initialisation.
     */
    private HtmlNodeCtMetaObject()
      {
        methods = createMethodsList();
        properties = createPropertiesList();
      }

    //<editor-fold desc="Static methods" defaultstate="collapsed">

    private static List<ITypeCtMetaMethod> createMethodsList()
      {
        // Builds the five methods numbered 0 to 4: Delete takes nothing, the two insert methods
        // take Nodes, IterateDepthFirst takes a required entry callback and an optional exit
        // callback (default UNDEF), each a two-argument function of node and number returning a
        // traversal step result, and OuterCode returns a string with optional writing settings
        // (default UNDEF).
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(5);

        // <editor-fold desc="Delete" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "Delete", "Удалить", 0)
                               .build());
        // </editor-fold>

        nonStaticMethods.add(INSERTNODECOPIESAFTERCURRENT_METH);
        // The two insert methods reuse the public constants, so code outside can refer to the same
        // descriptors instead of building copies.
        nonStaticMethods.add(INSERTNODECOPIESBEFORECURRENT_METH);

        // <editor-fold desc="IterateDepthFirst" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "IterateDepthFirst", "ОбойтиВГлубину", 3)
                               .params(2)
                               .p("OnNodeEntry", "ПриВходеВУзел",
                                         G5TypeSet.typeSet(FuncG5Type.funcSpec(2).specialize(
                                           G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE),
                                           NumberG5Type.typeSet(),
                                           G5TypeSet.typeSet(TraverseStepResultG5Type.INSTANCE))))
                               .p("OnNodeExit", "ПриВыходеИзУзла",
                                         G5TypeSet.typeSetUndef(FuncG5Type.funcSpec(2).specialize(
                                           G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE),
                                           NumberG5Type.typeSet(),
                                           G5TypeSet.typeSet(TraverseStepResultG5Type.INSTANCE))),
                                         MetaUtilsCt.UNDEF)
                               .build());
        // </editor-fold>

        // <editor-fold desc="OuterCode" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "OuterCode", "ВнешнийКод", 4)
                               .returns(StringG5Type.typeSet())
                               .params(1)
                               .p("WritingSettings", "НастройкиЗаписи",
                                         G5TypeSet.typeSetUndef(HtmlWritingSettingsG5Type.INSTANCE),
                                         MetaUtilsCt.UNDEF)
                               .build());
        // </editor-fold>

        return nonStaticMethods.build();
      }

    /**
     * Builds six properties numbered 0 to 5, all read-only: ChildNodes is always a readable array
     * of nodes, while OwnerDocument, Parent, both neighbours and RangeInCode may be undefined,
     * which is why the runtime wraps them with nullToUndef.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
      {
        // The expected size of 6 matches the six properties added below; it only presizes the
        // builder and does not limit it.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);

        // <editor-fold desc="ChildNodes" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "ChildNodes", "ДочерниеУзлы", 0)
                         .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(HtmlNodeG5Type.INSTANCE))))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="OwnerDocument" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "OwnerDocument", "ДокументВладелец", 1)
                         .types(G5TypeSet.typeSetUndef(HtmlDocumentG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="Parent" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "Parent", "Родитель", 2)
                         .types(G5TypeSet.typeSetUndef(HtmlNodeG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="PreviousNeighbour" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "PreviousNeighbour", "ПредыдущийСосед", 3)
                         .types(G5TypeSet.typeSetUndef(HtmlNodeG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="NextNeighbour" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "NextNeighbour", "СледующийСосед", 4)
                         .types(G5TypeSet.typeSetUndef(HtmlNodeG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="RangeInCode" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "RangeInCode", "ДиапазонВКоде", 5)
                         .types(G5TypeSet.typeSetUndef(TextRangeG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        return properties.build();
      }

    /**
     * Reports HtmlNodeG5Type as the type these members belong to.
     */
    @Override
    public G5TypeSpec owner()
      {
        return OWNER;
      }

    //</editor-fold>

    //<editor-fold desc="Object-level methods" defaultstate="collapsed">

    private final List<ITypeCtMetaMethod> methods;

    /**
     * Returns the same immutable list on every call, so callers cannot change the method set.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
      {
        return methods;
      }

    /**
     * Filled in the constructor by createPropertiesList and never reassigned.
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Returns the one shared immutable property list.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
      {
        return properties;
      }

    //</editor-fold>
  }
