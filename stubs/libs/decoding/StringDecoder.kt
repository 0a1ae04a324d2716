/*
 * Stand-in for the decoder of the hidden strings in app.constants.StringConstants. Those strings
 * stay hidden, so this is no working decoder: every call gives the empty string.
 */
package decoding

object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String {
        return ""
    }
}
