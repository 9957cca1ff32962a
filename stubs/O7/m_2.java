// Stand-in for kotlinx.serialization's JsonElement (not served): no members are used.
package O7;

public abstract class m_2 {
}
