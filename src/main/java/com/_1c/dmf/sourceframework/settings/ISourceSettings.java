package com._1c.dmf.sourceframework.settings;

import com._1c.dmf.source.SourceExpression;

import java.text.Collator;
import java.util.Set;

/**
 * Settings of a source processor.
 */
public interface ISourceSettings {

    /**
     * @return true if optional optimizations are applied too
     */
    boolean fullOptimization();

    /**
     * @return the collator for comparing strings in memory
     */
    Collator getCollator();

    /**
     * @return classes of expressions that must not be translated to SQL
     */
    Set<Class<? extends SourceExpression>> getProhibitedSql();
}
