/*
 * Memberless RootMarker whose nested NestedLink is also a RootMarker, yet not a NestedHolder.
 */
package app.markers

interface NestedHolder : RootMarker {
    interface NestedLink : RootMarker
}
