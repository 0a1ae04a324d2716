/*
 * Hidden text constants: each textConstant is decoded at class load through
 * decoding.StringDecoder, and each aliasConstant names one of them a second time.
 */
package app.constants

import decoding.StringDecoder

/**
 * Holds every constant as a JVM singleton whose fields are computed once, in declaration order,
 * when the object is first touched. An exception thrown by any decode call aborts that
 * initialization, and the JVM then refuses later uses of the class as well, so one failing entry
 * makes every field unreachable.
 */
object StringConstants {
    @JvmField
    val textConstant01: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant02: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant03: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant04: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant05: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant06: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant07: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant08: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant09: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant10: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant11: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant12: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant13: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant14: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant15: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant16: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    /**
     * textConstant01 through textConstant17 belong to neither array. Callers reach them by their
     * own field or by aliasConstant01 to aliasConstant17, whose numbers match one to one.
     */
    @JvmField
    val textConstant17: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))

    /**
     * textConstant18 opens textGroupOne at index 0, but no aliasConstant points at it. Alias
     * numbering shifts by one from here, so aliasConstant18 is textConstant19.
     */
    @JvmField
    val textConstant18: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant19: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant20: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant21: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant22: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))

    @JvmField
    val textConstant23: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant24: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant25: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant26: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant27: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant28: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant29: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant30: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant31: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    /**
     * textConstant32 and textConstant33 sit in neither array. They are reached only as themselves
     * or through aliasConstant29 and aliasConstant30.
     */
    @JvmField
    val textConstant32: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant33: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant34: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant35: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant36: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant37: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant38: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant39: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant40: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant41: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant42: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant43: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant44: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    /**
     * textConstant45 to textConstant49 come after textConstant57 in textGroupTwo, at indices 19 to
     * 23. A position in that array therefore cannot be worked out from the number in the name.
     */
    @JvmField
    val textConstant45: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant46: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant47: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant48: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant49: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant50: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant51: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant52: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant53: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant54: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant55: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant56: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant57: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    /**
     * textConstant58 and textConstant59 close textGroupTwo at indices 24 and 25, and no alias
     * refers to either.
     */
    @JvmField
    val textConstant58: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))
    @JvmField
    val textConstant59: String = Decoder.decode(StringDecoder.decode(
        byteArrayOf(), byteArrayOf(),
    ))

    /**
     * Fourteen entries, textConstant18 through textConstant31 in numeric order, so textGroupOne[i]
     * is the constant numbered 18 + i; for example, index 13 is textConstant31. This array must
     * stay below those fields, since it reads their values during initialization. The array itself
     * is shared and mutable: storing into an element changes it for every reader but leaves the
     * textConstant field unchanged.
     */
    @JvmField
    val textGroupOne: Array<String> = arrayOf(
        textConstant18, textConstant19,
        textConstant20, textConstant21, textConstant22, textConstant23,
        textConstant24, textConstant25, textConstant26, textConstant27,
        textConstant28, textConstant29, textConstant30, textConstant31
    )

    /**
     * Twenty-six entries that are not in numeric order. Indices 0 to 10 are textConstant34 to 44,
     * 11 to 18 are 50 to 57, 19 to 23 are 45 to 49, and 24 and 25 are 58 and 59. For example,
     * textGroupTwo[11] is textConstant50, not textConstant45. Reordering this list moves every
     * later index, so code reading it by position would pick different strings.
     */
    @JvmField
    val textGroupTwo: Array<String> = arrayOf(
        textConstant34, textConstant35,
        textConstant36, textConstant37, textConstant38, textConstant39,
        textConstant40, textConstant41, textConstant42, textConstant43,
        textConstant44, textConstant50, textConstant51,
        textConstant52, textConstant53, textConstant54, textConstant55,
        textConstant56, textConstant57, textConstant45, textConstant46,
        textConstant47, textConstant48, textConstant49, textConstant58,
        textConstant59
    )

    /**
     * Each alias holds the same String reference as the textConstant it names, read once at
     * initialization. aliasConstant01 to aliasConstant17 map to the textConstant with the same
     * number.
     */
    @JvmField
    val aliasConstant01: String = textConstant01
    @JvmField
    val aliasConstant02: String = textConstant02
    @JvmField
    val aliasConstant03: String = textConstant03
    @JvmField
    val aliasConstant04: String = textConstant04
    @JvmField
    val aliasConstant05: String = textConstant05
    @JvmField
    val aliasConstant06: String = textConstant06
    @JvmField
    val aliasConstant07: String = textConstant07
    @JvmField
    val aliasConstant08: String = textConstant08
    @JvmField
    val aliasConstant09: String = textConstant09
    @JvmField
    val aliasConstant10: String = textConstant10
    @JvmField
    val aliasConstant11: String = textConstant11
    @JvmField
    val aliasConstant12: String = textConstant12
    @JvmField
    val aliasConstant13: String = textConstant13
    @JvmField
    val aliasConstant14: String = textConstant14
    @JvmField
    val aliasConstant15: String = textConstant15
    @JvmField
    val aliasConstant16: String = textConstant16
    @JvmField
    val aliasConstant17: String = textConstant17
    /**
     * From here the alias number no longer equals the constant number. aliasConstant18 to
     * aliasConstant28 map to textConstant19 to textConstant29, one higher each time.
     */
    @JvmField
    val aliasConstant18: String = textConstant19
    @JvmField
    val aliasConstant19: String = textConstant20
    @JvmField
    val aliasConstant20: String = textConstant21
    @JvmField
    val aliasConstant21: String = textConstant22
    @JvmField
    val aliasConstant22: String = textConstant23
    @JvmField
    val aliasConstant23: String = textConstant24
    @JvmField
    val aliasConstant24: String = textConstant25
    @JvmField
    val aliasConstant25: String = textConstant26
    @JvmField
    val aliasConstant26: String = textConstant27
    @JvmField
    val aliasConstant27: String = textConstant28
    @JvmField
    val aliasConstant28: String = textConstant29
    /**
     * aliasConstant29 and aliasConstant30 jump to textConstant32 and textConstant33, so
     * textConstant18, textConstant30 and textConstant31 are left with no alias.
     */
    @JvmField
    val aliasConstant29: String = textConstant32
    @JvmField
    val aliasConstant30: String = textConstant33
    /**
     * aliasConstant31 and aliasConstant32 take textConstant37 and textConstant38, and
     * aliasConstant33 and aliasConstant34 take textConstant43 and textConstant44. Constants 34 to
     * 36 and 39 to 42 are reachable only by field or through textGroupTwo.
     */
    @JvmField
    val aliasConstant31: String = textConstant37
    @JvmField
    val aliasConstant32: String = textConstant38
    @JvmField
    val aliasConstant33: String = textConstant43
    @JvmField
    val aliasConstant34: String = textConstant44
    /**
     * aliasConstant35 to aliasConstant39 map to textConstant45 to textConstant49 in order, while
     * in textGroupTwo those same constants sit at indices 19 to 23.
     */
    @JvmField
    val aliasConstant35: String = textConstant45
    @JvmField
    val aliasConstant36: String = textConstant46
    @JvmField
    val aliasConstant37: String = textConstant47
    @JvmField
    val aliasConstant38: String = textConstant48
    @JvmField
    val aliasConstant39: String = textConstant49
    /**
     * aliasConstant40 and aliasConstant41 take textConstant50 and textConstant51, then
     * aliasConstant42 to aliasConstant45 take textConstant53 to textConstant56. textConstant52 is
     * skipped; for example, aliasConstant45 traces to textConstant56.
     */
    @JvmField
    val aliasConstant40: String = textConstant50
    @JvmField
    val aliasConstant41: String = textConstant51
    @JvmField
    val aliasConstant42: String = textConstant53
    @JvmField
    val aliasConstant43: String = textConstant54
    @JvmField
    val aliasConstant44: String = textConstant55
    @JvmField
    val aliasConstant45: String = textConstant56

    /**
     * Nested object whose decode is applied to the result of every StringDecoder.decode call
     * above.
     */
    object Decoder {
        /**
         * Returns its argument unchanged, so each textConstant is exactly the String that
         * StringDecoder.decode produced. Any change here alters all 59 constants and, through
         * them, both arrays and every alias.
         */
        fun decode(text: String): String {
            return text
        }
    }
}
