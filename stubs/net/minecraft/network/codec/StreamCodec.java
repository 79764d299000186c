// Stands in for Minecraft 1.21.1's StreamCodec.
package net.minecraft.network.codec;

/**
 * In this stub, unit encodes any value without complaint, unlike Minecraft, which throws when the
 * value differs from the unit value.
 */
public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
            public V decode(B buffer) {
                return value;
            }

            public void encode(B buffer, V written) {
            }
        };
    }
}
