// Stand-in for Play services Objects.ToStringHelper.
package app.objects;

import java.util.ArrayList;
import java.util.List;

public final class DescriptionBuilder {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public DescriptionBuilder(Object instance) {
        this.instance = instance;
    }

    /**
     * Takes the value before the name, the reverse of Play services' add(name, value).
     */
    public DescriptionBuilder add(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
