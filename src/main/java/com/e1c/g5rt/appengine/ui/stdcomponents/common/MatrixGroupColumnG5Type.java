/*
 * Describes the matrix group column structure to the G5 type system through one shared instance.
 * Static initialization first creates INSTANCE and then builds LAYOUT from it. The layout has five
 * fields keyed by the terms in MatrixGroupColumnConstants, each with its allowed types and a
 * supplier of its default, plus a factory that turns an array of field values into a
 * MatrixGroupColumn. The overridden methods report fixed qualified names, a fixed unique id,
 * ObjectG5Type as the single base type, and that layout.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * G5 Structural type.
 */
@TSTypeMap(tsValueClass = "MatrixGroupColumn",
    tsTypeValue         = "matrixGroupColumnG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Structures/MatrixGroup/MatrixGroupColumn",
    tsTypeValuePackage  = "Autogen/components/MatrixGroupColumnG5Type")
public final class MatrixGroupColumnG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
  
  private static final long serialVersionUID = 1L;
  
  /** G5 Structured Type Name */
  public final static String TYPE_NAME = "MatrixGroupColumn";
  
  /** G5 Structured Type Name Synonym */
  public final static String TYPE_NAME_RU = "КолонкаМатричнойГруппы";
  
  /** Type Id Term */
  public final static Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  
  /**
   * Reading NS_TERM here initializes MatrixGroupColumnConstants, which reads only compile-time
   * strings back from this class, so no field of this class is seen before it is set.
   */
  public final static QNames TYPE_QNAMES = QNames.create(MatrixGroupColumnConstants.NS_TERM, TYPE_TERM);
  
  /** Unique Type Id */
  public final static String TYPE_STABLE_ID = "Std::Interface::MatrixGroupColumn";
  
  /**
   * Must stay above the static block: static initializers run in source order, so moving this line
   * below the block would hand the layout builder a null type.
   */
  public final static MatrixGroupColumnG5Type INSTANCE = new MatrixGroupColumnG5Type();
  
  private static final IStructureLayoutEx LAYOUT;
  
  // Self Initialization
  static {
    // HorizontalStretch accepts a Boolean or the Auto type and defaults to the Auto value.
    // MinWidth, Width, MaxWidth and WeightOnStretch accept only numbers and default to whatever
    // the number type set reports as its default value. Defaults are given as lambdas, so each one
    // is fetched when the layout calls its supplier, not when the layout is built.
    LAYOUT = StructureLayoutEx.builder(MatrixGroupColumnG5Type.INSTANCE,
      (layout, fieldValues) -> new MatrixGroupColumn(fieldValues))
      //<editor-fold defaultstate="collapsed" desc="Fields Builder">
      .addField(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM,
        G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
        false,
        false,
        () -> AutoG5Type.VALUE_INSTANCE)
      .addField(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM,
        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
        false,
        false,
        () -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
      .addField(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM,
        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
        false,
        false,
        () -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
      .addField(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM,
        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
        false,
        false,
        () -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
      .addField(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM,
        G5TypeSet.typeSet(NumberG5Type.INSTANCE),
        false,
        false,
        () -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
      //</editor-fold>
      .addAllArgsConstructor(true).build();
  }
  
  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
  }
  
  /**
   * Private, so other classes reach this type through INSTANCE rather than constructing it.
   */
  private MatrixGroupColumnG5Type() {
    // final-class
  }
  
  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }
  
  @Override
  public String getUniqueId() {
    // Returns a fixed literal rather than something derived from TYPE_QNAMES, so the id stays the
    // same if the namespace or names change. Its path also differs from the Groups namespace used
    // in the qualified names.
    return TYPE_STABLE_ID;
  }
  
  @Override
  public IStructureLayoutEx getLayout() {
    return LAYOUT;
  }
}
