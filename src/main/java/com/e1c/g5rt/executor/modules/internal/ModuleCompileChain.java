package com.e1c.g5rt.executor.modules.internal;

import com.e1c.g5rt.executor.modules.ModulePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Цепочка компиляции модулей.
 */
public final class ModuleCompileChain {

  /**
   * This class never changes the list. withModulePath returns a new chain, so one chain can be
   * extended in several branches.
   */
  private final List<ModulePath> chain;

  public ModuleCompileChain() {
    // The empty chain: contains is false for every path.
    chain = Collections.emptyList();
  }

  public ModuleCompileChain(List<ModulePath> chain) {
    this.chain = chain;
  }

  /**
   * Добавление очередного звена в цепочку компиляции.
   *
   * @param modulePath путь к модулю
   * @return экземпляр цепочки компиляции
   */
  public ModuleCompileChain withModulePath(ModulePath modulePath) {
    // Each step copies the whole list, and contains scans it linearly. Both grow with the chain
    // length.
    var newChain = new ArrayList<>(chain);
    newChain.add(modulePath);
    return new ModuleCompileChain(newChain);
  }

  /**
   * Проверка наличия в цепочке компиляции указанного модуля.
   *
   * @param modulePath путь к искомому модулю
   * @return да, если искомый модуль содержится в цепочке компиляции, иначе - нет
   */
  public boolean contains(ModulePath modulePath) {
    return chain.contains(modulePath);
  }
}
