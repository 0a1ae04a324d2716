/*
 * Memberless marker that adds only a distinct subtype of RootMarker, which BaseMarker builds on.
 */
package app.markers

interface IntermediateMarker : RootMarker
