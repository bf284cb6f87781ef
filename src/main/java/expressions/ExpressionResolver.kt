package expressions

/**
 * Resolves the expressions in element properties; the transformer hands it down the tree.
 */
interface ExpressionResolver
