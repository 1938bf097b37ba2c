// Marker of the stubs module: stand-ins for libraries and services that can't be had here.
package stubs

object StubsModule
