import kotlin.reflect.KType

/**
 * Global registry of type converters.
 *
 * Call [register] with a [TypeConverterProvider] to register additional conversions.
 */
object ConverterRegistry {
    /**
     * converters returns this same map, so callers can add or remove entries directly.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val convertersByType: MutableMap<KType, (String) -> Any?> = TypeParsers.parsers.toMutableMap()

    /**
     * Currently registered converters keyed by their [KType].
     */
    val converters: MutableMap<KType, (String) -> Any?>
        get() = convertersByType

    /**
     * Registers a [TypeConverterProvider] with the global registry.
     */
    fun register(provider: TypeConverterProvider) {
        // A later provider replaces any converter already stored for the same KType.
        converters.putAll(provider.typeConverters)
    }
}
