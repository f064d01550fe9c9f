/*
 * Runtime dispatcher for the full-text search manager. getInstance obtains the manager object from
 * the implementation for a given process, and callMethodN routes methods 0 to 7 to it with the
 * receiver as the manager. The method list comes from the compile-time singleton's permanent
 * methods, so the numbering follows that declaration.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

import org.threeten.bp.Duration;

public final class FullTextSearchRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
   private final List<ITypeRtMetaMethod> methods;
   private final IFullTextSearchBslInterface impl;

   public FullTextSearchRtMetaObject(IFullTextSearchBslInterface impl) {
      assert MetaUtilsRt.checkBslImplName(IFullTextSearchBslInterface.class, impl);
      this.impl = impl;
      this.methods = createMethodsList(FullTextSearchCtMetaObject.INSTANCE.getPermanentMetaMethods());
   }

   @Override
   public G5TypeSpec owner() {
      return FullTextSearchCtMetaObject.OWNER;
   }

   @Override
   public Object getInstance(IBslProcess bslProcess) {
      // Nothing is cached here; each call asks the implementation.
      return this.impl.getInstance(bslProcess);
   }

   @Override
   public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
      return methods;
   }

   @Override
   public Object callMethodN(int number, Object receiver, Object[] params,
           IBslProcess bslProcess) {
      final Object thisRef = receiver;
      switch (number) {
         case 0:
            return this.impl.search(thisRef, params[0], params[1]);
         case 1:
            return this.impl.search(thisRef, (String) params[0], MetaUtilsRt.asInt(params[1], 1),
                    MetaUtilsRt.asInt(params[2], 2), (String) params[3], (Boolean) params[4], params[5],
                    params[6]);
         case 2:
            return this.impl.getCurrentChangePoint(thisRef);
         case 3:
            return this.impl.waitForFinishIndexUpdating(thisRef, params[0], (Duration) params[1]);
         case 4:
            return this.impl.indexIsActual(thisRef);
         case 5:
            return this.impl.indexWasActual(thisRef, (Duration) params[0]);
         case 6:
            return MetaUtilsRt.asNum(this.impl.changesCount(thisRef));
         case 7:
            this.impl.rebuildIndex(thisRef);
            return null;
         default:
            throw new IllegalStateException(Integer.toString(number));
      }
   }
}
