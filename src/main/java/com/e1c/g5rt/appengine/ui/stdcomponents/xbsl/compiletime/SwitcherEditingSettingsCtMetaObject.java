/*
 * Describes the SwitcherEditingSettings type to the compile-time checker: one OnChange property,
 * no instance or static methods, and one constructor built from the type alone. The property list
 * is built once, when INSTANCE is created. The constructor description is assigned afterwards in
 * the static block and returned by getMetaConstructors.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CheckboxG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SwitcherEditingSettingsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SwitcherEditingSettingsCtMetaObject extends BslCtMetaObject {
  public static final ICompileTimeMetaObject INSTANCE = new SwitcherEditingSettingsCtMetaObject();
  
  private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR;
  static {
    // Built from the type only, with no parameter list or annotation, unlike the table column
    // constructor.
    BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(SwitcherEditingSettingsG5Type.INSTANCE);
  }
  
  SwitcherEditingSettingsCtMetaObject() {
    super(SwitcherEditingSettingsG5Type.INSTANCE,
        propertySet(),
        methodSet(),
        staticMethodSet(),
        Collections.emptyList());
  }

  public static List<BslCtMetaProperty> propertySet() {
    ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

    // OnChange holds a function type built by FuncG5Type.func from three type sets in order:
    // Checkbox, OnChangeEvent specialized to Boolean or Undefined, and Void.
    propertyList.add(new BslCtMetaProperty(SwitcherEditingSettingsG5Type.INSTANCE,
        Term.term("OnChange", "ПриИзменении"),
        G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(CheckboxG5Type.INSTANCE),
            G5TypeSet.typeSet(OnChangeEventG5Type.INSTANCE.specialize(
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
            G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
        false));

    return propertyList.build();
  }

  public static List<BslCtMetaMethod> methodSet() {
    // An empty ArrayList is wrapped as unmodifiable, so callers cannot add methods to the returned
    // list.
    List<BslCtMetaMethod> methodList = new ArrayList<>();

    return Collections.unmodifiableList(methodList);
  }

  public static List<BslCtMetaMethod> staticMethodSet() {
    // Same empty, unmodifiable list pattern for static methods.
    List<BslCtMetaMethod> methodList = new ArrayList<>();

    return Collections.unmodifiableList(methodList);
  }
  
  @Override
  public List<IParameterCollection> getMetaConstructors() {
    return Collections.singletonList(BSLCTMETACONSTRUCTOR);
  }

}
