// Stands in for NeoForge 21.1's IModBusEvent: the mark of an event posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
