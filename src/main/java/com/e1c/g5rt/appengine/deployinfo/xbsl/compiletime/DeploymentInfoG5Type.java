/*
 * Declares the deployment-info type as one shared instance, with English and Russian qualified
 * names in the standard internal-functionality namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

/** xbsl компиляция: [Тип] {@code ИнформацияОРазвертывании} */
public final class DeploymentInfoG5Type extends G5SimpleType {

  /**
   * DeploymentInfoCtMetaObject uses this instance as the owner of its methods.
   */
  public static final DeploymentInfoG5Type INSTANCE = new DeploymentInfoG5Type();

  public static final QNames TYPE_NAME = QNames.create(StdBaseNs.STD_INTERNAL_FUNCTIONALITY,
    "DeploymentInfo", "ИнформацияОРазвертывании"); //$NON-NLS-1$ //$NON-NLS-2$

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::DeploymentInfo"; //$NON-NLS-1$
  }

}
