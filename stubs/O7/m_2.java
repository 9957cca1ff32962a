// Stand-in for kotlinx.serialization's JsonElement (an internal of the served library, which the bundled switch cases name): no members are used.
package O7;

public abstract class m_2 {
}
