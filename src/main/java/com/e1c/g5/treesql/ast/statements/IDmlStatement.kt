package com.e1c.g5.treesql.ast.statements

/**
 * A statement that changes data: insert, update or delete.
 */
interface IDmlStatement : IStatement
