import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;

/**
 * Supplies a map of type converters that turn {@link String} values into
 * values of the type given by each {@link KType} key.
 */
public interface TypeConverterProvider {
    
    /**
     * Provides a map of type converters for this provider.
     *
     * @return A map where the keys are {@link KType} instances representing
     *         the target types, and the values are functions that convert
     *         {@link String} input to the target type.
     */
    Map<KType, Function1<String, Object>> getTypeConverters();

}
