/*
 * Holds the message text of one error listed in GraphQLResponse.
 */
package ru.bramemex.aniblast.parsers.entity

data class GraphQLError(
    val message: String,
)
