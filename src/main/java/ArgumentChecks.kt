/**
 * Exposes key, value and name argument checks as a ConverterMarker singleton.
 */
object ArgumentChecks : ConverterMarker {
    fun checkKey(key: String) {
    }

    fun checkValue(value: String) {
    }

    fun checkName(name: String) {
    }
}
