// Stands in for Minecraft 1.21.1's Component: translatable text only.
package net.minecraft.network.chat;

public final class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    // No language is loaded here, so the text is the translation key.
    public String getString() {
        return key;
    }
}
