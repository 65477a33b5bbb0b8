/*
 * Builds the form-field map for HttpClient's @FieldMap methods by pairing the constructor's keys
 * with the values by position; values from repeated values() calls are appended in order.
 */
package cn.com.gallelia.groupcar.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsBuilder {

    private List<String> keys = new ArrayList<>();
    private List<Object> values = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();

    /**
     * key必须按顺序且不能漏掉
     *
     * @param keys
     */
    public ParamsBuilder(String... keys) {
        Collections.addAll(this.keys, keys);
    }

    public ParamsBuilder values(Object... objects) {
        Collections.addAll(this.values, objects);
        return this;
    }

    public Map<String, Object> build() {
        // Returns null when there are no keys or the counts differ, e.g. two keys with one value.
        // Null values become an empty string. The same map is reused, so a second build() call
        // refills and returns it.
        if (null == keys || keys.isEmpty() || keys.size() != values.size()) {
            return null;
        }
        for (int i = 0; i < keys.size(); i++) {
            params.put(keys.get(i), values.get(i) == null ? "" : values.get(i));
        }
        return params;
    }
}
