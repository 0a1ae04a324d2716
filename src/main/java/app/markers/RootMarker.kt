/*
 * Memberless marker at the hierarchy's root; IntermediateMarker, MidMarker and NestedHolder extend
 * it directly.
 */
package app.markers

interface RootMarker
