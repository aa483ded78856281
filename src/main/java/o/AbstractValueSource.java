/*
 * Base for value sources that hold a fixed list of ValueItem entries, leaving getLookup to
 * subclasses and reporting whether the list counts as default.
 */
package o;

import java.util.Arrays;
import java.util.List;

abstract class AbstractValueSource<V, O> implements ValueSource<V, O> {
    final List<ValueItem<V>> values;


    AbstractValueSource(List<ValueItem<V>> list) {
        this.values = list;
    }


    @Override
    public List<ValueItem<V>> getValues() {
        return this.values;
    }


    @Override
    public boolean isDefault() {
        // Default means the list is empty or holds exactly one item flagged as its default value.
        return this.values.isEmpty() || (this.values.size() == 1 && this.values.get(0).isDefaultValue());
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.values.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.values.toArray()));
        }
        return sb.toString();
    }
}
