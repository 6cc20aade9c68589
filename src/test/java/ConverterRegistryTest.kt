/*
 * Tests the shared ConverterRegistry by looking up converters by Kotlin type and applying them to
 * strings; registered providers and direct map edits both change the converters map the lookups
 * read.
 */
import kotlin.reflect.typeOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class ConverterRegistryTest {
    private data class Point(val x: Int, val y: Int)

    /**
     * Keys are exact KType values, so Double and Double? are separate entries; getValue throws
     * NoSuchElementException when a type has no converter.
     */
    private inline fun <reified T> convert(text: String) = ConverterRegistry.converters.getValue(typeOf<T>())(text)

    @Test
    fun convertsStringsToBuiltInTypes() {
        assertEquals(42, convert<Int>("42"))
        assertEquals(2.5, convert<Double?>("2.5"))
        assertEquals("abc", convert<String>("abc"))
    }

    @Test
    fun laterProviderReplacesEarlierConverter() {
        ConverterRegistry.register { mapOf(typeOf<Point>() to { s: String -> Point(s.toInt(), 0) }) }
        assertEquals(Point(3, 0), convert<Point>("3"))
        // A second provider for the same type wins, so "3" now lands in y.
        ConverterRegistry.register { mapOf(typeOf<Point>() to { s: String -> Point(0, s.toInt()) }) }
        assertEquals(Point(0, 3), convert<Point>("3"))
    }

    @Test
    fun entriesPutOnConvertersShowAtOnce() {
        val type = typeOf<Point?>()
        ConverterRegistry.converters[type] = { s -> Point(s.length, 1) }
        assertEquals(Point(2, 1), convert<Point?>("ab"))
        // The registry object outlives this test, so the entry is removed again.
        ConverterRegistry.converters.remove(type)
        assertNull(ConverterRegistry.converters[type])
    }

    @Test
    fun parsersFollowTheirStatedRules() {
        // The assertions pin down these rules: a blank Short yields null, 40000 exceeds Short's
        // 32767 limit and throws, and padding around an Int throws.
        assertNull(convert<Short>(" "))
        assertFailsWith<NumberFormatException> { convert<Short>("40000") }
        assertFailsWith<NumberFormatException> { convert<Int>(" 5") }
        assertEquals(true, convert<Boolean>("TRUE"))
        assertEquals(false, convert<Boolean>("yes"))
    }
}
