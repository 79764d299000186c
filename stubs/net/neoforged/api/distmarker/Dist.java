// Stands in for NeoForge 21.1's Dist: this host is a client.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
