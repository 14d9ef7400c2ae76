package org.maplibre.compose.expressions.value

/** The type of an expression's result. */
public sealed interface ExpressionValue

public sealed interface BooleanValue : ExpressionValue
