/*
 * Static helpers for generic types. They turn the type references in a member's signature into
 * concrete types, using a receiver type and an optional generic owner. They also report which
 * method type conditions a receiver's type arguments fail, find the default-parameter index
 * through a zero-argument constructor lookup, and list the generic specs in scope. To resolve
 * references, the code first takes the receiver's generic base that matches the owner spec and
 * then resolves in that context, adding genOwner when it is present. When no context applies, the
 * references are returned as types through an unchecked cast.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class GenericUtils {

  /**
   * With no receiver type, only genOwner can supply a context, so typesGC is used. Otherwise
   * meta.owner() gives the spec whose generic base is looked up.
   */
  public static Collection<? extends IG5Type> resolve(@Nullable IG5Type thisType, @Nullable IGeneric genOwner,
      IMeta meta, Collection<? extends IG5TypeRef> paramTypes) {
    if (thisType == null) {
      return typesGC(genOwner, paramTypes);
    } else {
      return resolve(thisType, meta.owner(), genOwner, paramTypes);
    }
  }

  public static Collection<? extends IG5Type> resolve(IG5Type thisType, G5TypeSpec metaOwner,
      @Nullable IGeneric genOwner, Collection<? extends IG5TypeRef> paramTypes) {
    // The order matters: a ready G5TypeSet or an empty input returns before any generic base
    // lookup on thisType.
    if (paramTypes instanceof G5TypeSet) {
      // Если уже имеем G5TypeSet с типами, разворачивать коллекцию не нужно
      return (G5TypeSet) paramTypes;
    } else if (paramTypes.isEmpty()) {
      return G5TypeSet.emptyTypeSet();
    } else if (metaOwner instanceof G5GenTypeSpec) {
      // The receiver's base built from the owner's generic spec supplies the values of the owner's
      // type variables.
      G5GenType genType = thisType.getGenericBase((G5GenTypeSpec) metaOwner);
      if (genOwner != null) {
        // Both contexts are passed so that the owner's variables and genOwner's own variables are
        // both resolved.
        return IGeneric.resolve(paramTypes, IGeneric.G5TypeResolveContext.resolveContext(genType, genOwner));
      } else {
        return IGeneric.resolve(paramTypes, IGeneric.G5TypeResolveContext.resolveContext(genType));
      }
    } else if (genOwner != null) {
      return IGeneric.resolve(paramTypes, IGeneric.G5TypeResolveContext.resolveContext(genOwner));
    } else {
      // No context applies, so the references must already be types; the cast is unchecked.
      return (Collection<? extends IG5Type>) paramTypes;
    }
  }

  /**
   * Разворачивает ссылки на типы в контексте genOwner; без контекста ссылки
   * считаются уже готовыми типами.
   */
  public static Collection<? extends IG5Type> typesGC(@Nullable IGeneric genOwner,
      Collection<? extends IG5TypeRef> paramTypes) {
    if (genOwner == null) {
      // The assert states the precondition for the unchecked cast below and only runs when
      // assertions are enabled.
      assert StreamSupport.stream(paramTypes).allMatch(IG5Type.class::isInstance);
      return (Collection<? extends IG5Type>) paramTypes;
    }
    return IGeneric.resolve(paramTypes, IGeneric.G5TypeResolveContext.resolveContext(genOwner));
  }

  /** Приводит ссылки на типы к типам без разворачивания. */
  public static Collection<IG5Type> typesUser(Collection<? extends IG5TypeRef> types) {
    // The cast does no runtime check, so a reference that is not a type only fails later, where an
    // element is used as IG5Type.
    return (Collection<IG5Type>) types;
  }

  public static int getNeedsDefaultParamIdx(IG5Type thisType,
      Function<G5TypeSpec, ? extends ICompileTimeMetaObject> metaObjGetter) {
    // The predicate given for each type-spec reference is true when that spec's compile-time meta
    // object has a constructor matching an empty argument list.
    return IG5Type.getNeedsDefaultParamIdx(thisType, typeSpecRef -> {
      ICompileTimeMetaObject mo = metaObjGetter.apply(typeSpecRef.getSpec());
      return OverloadsManager.findCtCtor(thisType, mo, OverloadsManager.ArgsInfo.EMPTY).hasMatch();
    });
  }

  public static Set<G5TypeVariable> getWrongTypeConditions(
      ITypeCtMetaMethod method,
      IG5Type type,
      Function<Collection<? extends IG5TypeRef>, Collection<? extends IG5Type>> typesResolver) {
    // Each entry maps a type variable of the method owner to the types its argument must fit.
    Set<Map.Entry<G5TypeVariable, Collection<? extends IG5TypeRef>>> conditions = method.genTypeCondition()
        .entrySet();
    // Returning early keeps the cast below from running for methods without conditions.
    if (conditions.isEmpty()) {
      return Collections.emptySet();
    }
    Set<G5TypeVariable> valuesNotMatchCondition = new HashSet<>(conditions.size());

    // The cast assumes that the receiver's base for the method owner's spec is generic whenever
    // conditions exist.
    G5GenType methOwnerType = (G5GenType) type.getBaseWithSpec(method.owner());
    for (Map.Entry<G5TypeVariable, Collection<? extends IG5TypeRef>> conditionEntry : conditions) {
      // The argument is found by the variable's name in the owner's instantiation, and the
      // condition types go through the caller's resolver.
      Set<? extends IG5Type> argType = methOwnerType.typeArg(conditionEntry.getKey().getName());
      Collection<? extends IG5Type> typeCondition = typesResolver.apply(conditionEntry.getValue());
      if (!IG5Type.canHoldValue(typeCondition, argType)) {
        valuesNotMatchCondition.add(conditionEntry.getKey());
      }
    }
    // An empty result means every condition holds.
    return valuesNotMatchCondition;
  }

  public static List<IGenericSpec> getGenContext(IMeta meta) {
    if (meta instanceof ICompileTimeMetaMethod && ((ICompileTimeMetaMethod) meta).isGeneric()) {
      if (meta.owner() instanceof G5GenTypeSpec) {
        // For a generic method of a generic type, the owner spec comes first and the method spec
        // second.
        return Arrays.asList((IGenericSpec) meta.owner(), (IGenericSpec) meta);
      } else {
        return Collections.singletonList((IGenericSpec) meta);
      }
    } else if (meta.owner() instanceof G5GenTypeSpec) {
      return Collections.singletonList((IGenericSpec) meta.owner());
    } else {
      return Collections.emptyList();
    }
  }

  public static List<IGenericSpec> getGenContext(IG5TypeSpecRef type) {
    // Only the type's own spec is checked; it yields at most one entry.
    if (type.getSpec() instanceof G5GenTypeSpec) {
      return Collections.singletonList((IGenericSpec) type.getSpec());
    } else {
      return Collections.emptyList();
    }
  }
}
