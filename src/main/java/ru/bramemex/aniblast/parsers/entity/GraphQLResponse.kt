/*
 * Holds optional typed data and an optional GraphQLError list, both defaulting to null.
 */
package ru.bramemex.aniblast.parsers.entity

data class GraphQLResponse<T>(
    val data: T? = null,
    val errors: List<GraphQLError>? = null,
)
