/*
 * Builds a fixed lookup from Kotlin types to string parsers for Short, Int, Long, Float, Double,
 * Boolean and String. Each parser returns null for blank input and otherwise uses the standard
 * library's string conversion.
 */
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Provides parsing functions for primitive types, their nullable counterparts, and [String].
 */
internal class TypeParsers {
    /**
     * Members built with typeOf require opting in, which is why ConverterRegistry uses
     * OptIn(ExperimentalStdlibApi).
     */
    @ExperimentalStdlibApi
    companion object {
        /**
         * Non-blank malformed input such as "12a" throws NumberFormatException rather than
         * returning null.
         */
        private val shortParser: (String) -> Short? = { s -> if (s.isNotBlank()) s.toShort() else null }

        private val intParser: (String) -> Int? = { s -> if (s.isNotBlank()) s.toInt() else null }

        private val longParser: (String) -> Long? = { s -> if (s.isNotBlank()) s.toLong() else null }

        private val floatParser: (String) -> Float? = { s -> if (s.isNotBlank()) s.toFloat() else null }

        private val doubleParser: (String) -> Double? = { s -> if (s.isNotBlank()) s.toDouble() else null }

        /**
         * toBoolean gives true only for "true" in any letter case, so "yes" parses to false.
         */
        private val booleanParser: (String) -> Boolean? = { s -> if (s.isNotBlank()) s.toBoolean() else null }

        private val stringParser: (String) -> String? = { s -> if (s.isNotBlank()) s else null }

        /**
         * Each nullable type shares its non-null type's parser, so both map blank input to null.
         */
        private val parsersByType: Map<KType, (String) -> Any?> = mapOf(
            typeOf<Short>() to shortParser,
            typeOf<Int>() to intParser,
            typeOf<Long>() to longParser,
            typeOf<Float>() to floatParser,
            typeOf<Double>() to doubleParser,
            typeOf<Boolean>() to booleanParser,
            typeOf<String>() to stringParser,
            // Nullable variants
            typeOf<Short?>() to shortParser,
            typeOf<Int?>() to intParser,
            typeOf<Long?>() to longParser,
            typeOf<Float?>() to floatParser,
            typeOf<Double?>() to doubleParser,
            typeOf<Boolean?>() to booleanParser,
            typeOf<String?>() to stringParser,
        )

        /**
         * Mapping of supported [KType]s to their string parsing functions.
         */
        val parsers: Map<KType, (String) -> Any?>
            get() = parsersByType
    }
}
