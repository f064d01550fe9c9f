/*
 * Declares, at compile time, what scripts can read from an HTML parsing error: three read-only
 * properties, a numeric Offset, a text Position and a string Message, plus a ToString method.
 * ToString is marked as overriding the base object type's method and returns a string. The private
 * constructor builds both immutable lists once, and the shared INSTANCE hands them out through the
 * getters. Property numbers 0 to 2 and method number 0 identify the members to the runtime side.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.htmldoc.common.HtmlParsingErrorG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class HtmlParsingErrorCtMetaObject extends CompileMetaObjectBase
  {
    /**
     * Every member below is registered under this type; it is declared before INSTANCE so it is
     * set when the constructor builds the lists.
     */
    public static final G5TypeSpec OWNER = HtmlParsingErrorG5Type.INSTANCE;

    /**
     * The only instance; creating it runs the private constructor during class initialisation.
     */
    public static final HtmlParsingErrorCtMetaObject INSTANCE = new HtmlParsingErrorCtMetaObject();

    /**
     * Fills the method and property lists once; they are never reassigned.
     */
    private HtmlParsingErrorCtMetaObject()
      {
        methods = createMethodsList();
        properties = createPropertiesList();
      }

    //<editor-fold desc="Static methods" defaultstate="collapsed">

    private static List<ITypeCtMetaMethod> createMethodsList()
      {
        // Holds only ToString. Its override(ObjectG5Type.INSTANCE) marks it as replacing the base
        // object type's method of the same name rather than adding a new one.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(
          1);

        // <editor-fold desc="ToString" defaultstate="collapsed">
        nonStaticMethods.add(CtMetaMethodBuilder
                               .meth(OWNER, "ToString", "ВСтроку", 0)
                               .override(ObjectG5Type.INSTANCE)
                               .returns(StringG5Type.typeSet())
                               .build());
        // </editor-fold>

        return nonStaticMethods.build();
      }

    /**
     * All three properties are read-only and never undefined: Offset is a number, Position a text
     * position and Message a string, numbered 0, 1 and 2.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
      {
        // Presized for the three properties added below; the size hint does not cap the list.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(
          3);

        // <editor-fold desc="Offset" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "Offset", "Смещение", 0)
                         .types(NumberG5Type.typeSet())
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="Position" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "Position", "Позиция", 1)
                         .types(G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
                         .readonly()
                         .build());
        // </editor-fold>

        // <editor-fold desc="Message" defaultstate="collapsed">
        properties.add(CtMetaPropBuilder
                         .prop(OWNER, "Message", "Сообщение", 2)
                         .types(StringG5Type.typeSet())
                         .readonly()
                         .build());
        // </editor-fold>

        return properties.build();
      }

    /**
     * Reports HtmlParsingErrorG5Type as the owner of these members.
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
     * Returns the same immutable one-element method list on every call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
      {
        return methods;
      }

    /**
     * Set once in the constructor from createPropertiesList.
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Returns the shared immutable list of the three read-only properties.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
      {
        return properties;
      }

    //</editor-fold>
  }
