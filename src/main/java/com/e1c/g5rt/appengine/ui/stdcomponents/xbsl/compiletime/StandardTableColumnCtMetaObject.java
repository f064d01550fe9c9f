/*
 * Describes the StandardTableColumn type to the compile-time checker. It declares eleven typed
 * properties and no instance or static methods. It also declares one constructor: its parameters
 * are those of the base table column, retyped to this column, followed by eleven of its own. The
 * property and method lists are handed to BslCtMetaObject once, when INSTANCE is created; the
 * constructor description is built afterwards in the static block and returned by
 * getMetaConstructors. Each of the eleven own constructor parameters repeats the name and type set
 * of a property, so the two lists are kept in step by hand.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardTableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TableColumnKindG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StandardTableColumnCtMetaObject extends BslCtMetaObject {
  /**
   * Shared descriptor, created during class initialization before BSLCTMETACONSTRUCTOR is
   * assigned, because static initializers run in textual order; the constructor below therefore
   * must not read that field.
   */
  public static final ICompileTimeMetaObject INSTANCE = new StandardTableColumnCtMetaObject();
  
  /**
   * Single constructor description, typed as StandardTableColumn and carrying the named-parameters
   * annotation; building it calls constructorParameters, which calls
   * TableColumnCtMetaObject.constructorParameters, so that class is initialized first.
   */
  private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR;
  static {
    BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(StandardTableColumnG5Type.INSTANCE,
        constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);
  }
  
  /**
   * The lists are computed once here; the public static builders return new lists on every call,
   * so other code can use them without going through this instance.
   */
  StandardTableColumnCtMetaObject() {
    super(StandardTableColumnG5Type.INSTANCE,
        propertySet(),
        methodSet(),
        staticMethodSet(),
        Collections.emptyList());
  }

  /**
   * Builds the eleven instance properties, each declared on StandardTableColumn with the flag
   * false; the type set lists every type the property may hold, for example Kind holds
   * TableColumnKind or Auto, and Image holds a binary object reference or Undefined.
   */
  public static List<BslCtMetaProperty> propertySet() {
    ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("Link", "Ссылка"),
        G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("Kind", "Вид"),
        G5TypeSet.typeSet(TableColumnKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("HandleClick", "ОбрабатыватьНажатие"),
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("MaxHeightInRows", "МаксимальнаяВысотаВСтроках"),
        G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("Image", "Изображение"),
        G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("PictureShape", "ФигураКартинки"),
        G5TypeSet.typeSet(ShapeG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("InformationConnotation", "ОценкаИнформации"),
        G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("Presentation", "Представление"),
        G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("Color", "Цвет"),
        G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false));
    
    // Value has no fixed type: its set holds only the type variable ValueType, the same name used
    // as the column's second type argument inside OnClick.
    propertyList
        .add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE, Term.term("Value", "Значение"),
            ImmutableSet.of(G5TypeVariable.typeVariable("ValueType")), false));
    
    // OnClick holds a function type from funcSpec(2), parameterized by three type sets in order:
    // the column itself parameterized by DataType and ValueType, then OnClickEvent, then Void.
    propertyList.add(new BslCtMetaProperty(StandardTableColumnG5Type.INSTANCE,
        Term.term("OnClick", "ПриНажатии"),
        ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
            Arrays.asList(ImmutableSet.of(
                    G5ParameterizedType.parameterized(StandardTableColumnG5Type.INSTANCE,
                            Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("ValueType"))))),
                G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
        false));
    
    return propertyList.build();
  }

  /**
   * No instance methods; an empty immutable list is returned on each call.
   */
  public static List<BslCtMetaMethod> methodSet() {
    ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

    return methodList.build();
  }

  /**
   * No static methods either; an empty immutable list is returned.
   */
  public static List<BslCtMetaMethod> staticMethodSet() {
    ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
    return methodList.build();
  }

  /**
   * Builds the constructor parameters in positional order: first the retyped base table column
   * parameters from getReparameterized, then eleven own parameters that mirror propertySet one for
   * one. All eleven own parameters use DEF_SKIPPED as their default getter.
   */
  public static List<BslMetaParameter> constructorParameters() {
    ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
    
    parameters.addAll(getReparameterized());
    
    parameters.add(BslMetaParameter.param(Term.term("Link", "Ссылка"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
        G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("Kind", "Вид"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(TableColumnKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("HandleClick", "ОбрабатыватьНажатие"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("MaxHeightInRows", "МаксимальнаяВысотаВСтроках"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("Image", "Изображение"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("PictureShape", "ФигураКартинки"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(ShapeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("InformationConnotation", "ОценкаИнформации"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("Presentation", "Представление"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    parameters.add(BslMetaParameter.param(Term.term("Color", "Цвет"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE)));
    
    // Typed by the ValueType variable, matching the property of the same name.
    parameters.add(BslMetaParameter.param(Term.term("Value", "Значение"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        ImmutableSet.of(G5TypeVariable.typeVariable("ValueType"))));
    
    // Repeats the OnClick property's function type exactly, including the DataType and ValueType
    // arguments on the column.
    parameters.add(BslMetaParameter.param(Term.term("OnClick", "ПриНажатии"),
        BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, 
        ImmutableSet.of(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2),
            Arrays.asList(ImmutableSet.of(
                    G5ParameterizedType.parameterized(StandardTableColumnG5Type.INSTANCE,
                            Arrays.asList(
                                    ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
                                    ImmutableSet.of(G5TypeVariable.typeVariable("ValueType"))))),
                    G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));

    
    return parameters.build();
  }
  
  @Override
  public List<IParameterCollection> getMetaConstructors() {
    // Always exactly one constructor description, the one built in the static block.
    return Collections.singletonList(BSLCTMETACONSTRUCTOR);
  }
  
  // Base table column constructor parameters, retyped from TableColumn to StandardTableColumn
  private static List<BslMetaParameter> getReparameterized() {
    List<BslMetaParameter> newParams = new ArrayList<>();
    // Each base parameter is copied in its original order, keeping its name and annotations; only
    // its type set changes.
    for (BslMetaParameter parameter : TableColumnCtMetaObject.constructorParameters()) {
      // The default is wrapped in a lambda, so the base parameter's getDefaultValue runs only when
      // the new getter is called, not while this list is built; reparameterize receives the new
      // type first and the type it replaces second.
      newParams.add(BslMetaParameter.param(
              parameter.getName(),
              () -> parameter.getDefaultValue(),
              G5Types.reparameterize(StandardTableColumnG5Type.INSTANCE,
                  TableColumnG5Type.INSTANCE, parameter.getTypes()),
              parameter.getAnnotations()
      ));
    }
    // The returned list is mutable, but constructorParameters copies it into an immutable builder.
    return newParams;
  }
}
