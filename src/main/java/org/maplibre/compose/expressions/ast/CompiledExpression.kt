package org.maplibre.compose.expressions.ast

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.maplibre.compose.expressions.value.BooleanValue
import org.maplibre.compose.expressions.value.ExpressionValue

/** An expression in the style specification's JSON form, giving a [T]. */
public data class CompiledExpression<out T : ExpressionValue>(val json: JsonElement) {
    public companion object {
        public val True: CompiledExpression<BooleanValue> = CompiledExpression(JsonPrimitive(true))
    }
}
