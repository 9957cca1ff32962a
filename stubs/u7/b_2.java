// Stand-in for kotlin.reflect.KClass under the bundled serialization code's short name.
package u7;

import kotlin.reflect.KClass;

public interface b_2 extends KClass<Object> {
}
