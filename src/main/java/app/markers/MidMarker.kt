/*
 * Memberless marker extending RootMarker directly, on a branch apart from IntermediateMarker.
 */
package app.markers

interface MidMarker : RootMarker
