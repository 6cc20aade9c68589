/*
 * Registers a LocalDate converter, then converts each argument to four types and prints each type
 * name with its result or error message.
 */
import java.time.LocalDate
import kotlin.reflect.typeOf

/** Example: registers a LocalDate converter, then converts each argument to a few types. */
fun main(args: Array<String>) {
    ConverterRegistry.register { mapOf(typeOf<LocalDate>() to { s: String -> LocalDate.parse(s) }) }
    val types = listOf("Int" to typeOf<Int>(), "Boolean" to typeOf<Boolean>(),
        "String?" to typeOf<String?>(), "LocalDate" to typeOf<LocalDate>())
    for (arg in args) {
        val results = types.map { (name, type) ->
            val value = try {
                // A runtime failure becomes text, so one bad type doesn't stop the rest.
                ConverterRegistry.converters.getValue(type)(arg)
            } catch (e: RuntimeException) {
                "error: ${e.message}"
            }
            "$name=$value"
        }
        println("\"$arg\" -> ${results.joinToString(", ")}")
    }
}
