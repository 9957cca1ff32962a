// Stand-in for kotlinx.serialization's JSON tree encoder under the short name the bundled switch cases use (their lines take no served type unchanged): the tag stack a and putElement, as N.
package P7;

import O7.m_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class q_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final LinkedHashMap<String, m_2> content = new LinkedHashMap<>();

    public void N(m_2 element, String key) {
        content.put(key, element);
    }
}
