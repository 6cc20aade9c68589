/**
 * A marker interface.
 */
public interface ConverterMarker {
}
