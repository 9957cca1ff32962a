// Stand-in for kotlinx.serialization's JsonElement under the short name the bundled switch cases use (their lines take no served type unchanged): no members are used.
package O7;

public abstract class m_2 {
}
