/*
 * Executes the deployment-info type's static methods by forwarding each call number to an
 * IDeploymentInfoBslInterface implementation supplied at construction. Its method list is taken
 * from the compile-time DeploymentInfoCtMetaObject. callMethodN maps the numbers 0 to 8 onto the
 * nine interface methods in that list's order and passes along only the calling process.
 */
package com.e1c.g5rt.appengine.deployinfo.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Экземпляр - ИСПОЛНЯЕМУЮ мета-информацию о типе 1С:Бизнес-Язык [выполнения кода в GAE].
 */
@SuppressWarnings("nls")
public final class DeploymentInfoRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> staticMethods;

  private final IDeploymentInfoBslInterface impl;

  public DeploymentInfoRtMetaObject(IDeploymentInfoBslInterface impl) {
    super();
    // Runs only when the JVM has assertions enabled; otherwise impl is not checked here.
    assert MetaUtilsRt.checkBslImplName(IDeploymentInfoBslInterface.class, impl);
    this.impl = impl;
    // Taken from the compile-time metadata rather than listed again, so both sides start from one
    // set of method definitions.
    this.staticMethods = createMethodsList(DeploymentInfoCtMetaObject.INSTANCE.getStaticMetaMethods());
  }

  @Override
  public G5TypeSpec owner() {
    return DeploymentInfoCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return this.staticMethods;
  }

  @Override
  public Object callMethodN(int number, Object thisRef, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        return this.impl.supported(bslProcess);
      case 1:
        return this.impl.applicationsManagerUrl(bslProcess);
      case 2:
        return this.impl.applicationsManagerApiUserName(bslProcess);
      case 3:
        return this.impl.applicationsManagerApiUserPassword(bslProcess);
      case 4:
        return this.impl.usersManagerUrl(bslProcess);
      case 5:
        return this.impl.usersManagerApiUserName(bslProcess);
      case 6:
        return this.impl.usersManagerApiUserPassword(bslProcess);
      case 7:
        return this.impl.managementConsoleAppId(bslProcess);
      case 8:
        return this.impl.debugServerUrl(bslProcess);
    }
    // Any number outside 0 to 8 ends up here, with the number as the message, so 9 gives "9".
    throw new IllegalStateException(Integer.toString(number));
  }

}
