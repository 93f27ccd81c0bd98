/*
 * Returns the given string unchanged wherever a string mapper is expected.
 */
package brabedor

object IdentityMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
