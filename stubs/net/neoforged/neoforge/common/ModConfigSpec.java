// Stand-in for NeoForge's config spec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ModConfigSpec {
    private final Map<String, ConfigValue<?>> values = new HashMap<>();

    public void load(Config config) {
        values.forEach((path, value) -> value.load(config.get(path)));
    }

    public static class ConfigValue<T> {
        T value;

        public T get() { return value; }

        public void set(T value) { this.value = value; }

        private void load(Object raw) {
            // Unknown enum names throw here, while NeoForge falls back to the default.
            if (raw instanceof String name) raw = Enum.valueOf(((Enum) value).getDeclaringClass(), name);
            if (raw instanceof Number number) raw = number.doubleValue();
            if (raw != null) value = (T) raw;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {}

    public static class EnumValue<E extends Enum<E>> extends ConfigValue<E> {}

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String path = "";

        public Builder push(String name) {
            // Holds one level only, while NeoForge nests pushes.
            path = name + ".";
            return this;
        }

        public Builder pop() {
            path = "";
            return this;
        }

        /**
         * The comment is dropped, while NeoForge writes it to the file.
         */
        public Builder comment(String comment) { return this; }

        /**
         * min and max are ignored, while NeoForge rejects out-of-range values.
         */
        public DoubleValue defineInRange(String name, double value, double min, double max) {
            return add(name, new DoubleValue(), value);
        }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E value) {
            return add(name, new EnumValue<>(), value);
        }

        public BooleanValue define(String name, boolean value) {
            return add(name, new BooleanValue(), value);
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        private <T, V extends ConfigValue<T>> V add(String name, V entry, T value) {
            entry.value = value;
            spec.values.put(path + name, entry);
            return entry;
        }
    }
}
