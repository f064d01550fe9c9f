/*
 * Else branch used by if and case statements: both a statement and a block.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface ElsePartStatement extends Statement, Block
{
}
