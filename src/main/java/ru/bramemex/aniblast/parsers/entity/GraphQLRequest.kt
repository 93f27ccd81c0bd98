/*
 * Carries a GraphQL query string plus optional variables that default to null.
 */
package ru.bramemex.aniblast.parsers.entity

data class GraphQLRequest(
    val query: String,
    val variables: Map<String, Any>? = null
)
